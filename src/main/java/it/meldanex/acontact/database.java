/*
 * Rebuilds the app's local database from scratch. A static routine opens the shared database
 * handle held in main._accessnolo, drops and recreates four tables, then seeds three of them with
 * one starting row each. Every statement runs on that one handle, so main._percorso and
 * main._dbfilename must already hold the target folder and file name before the call. The module
 * keeps no working state of its own.
 */
package it.meldanex.acontact;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

public class database {
private static database mostCurrent = new database();
/**
 * Always throws, so callers reach this module only through its static methods and never as an
 * object.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 /**
  * Each of these references starts null and nothing in this file assigns them; the routines below
  * use main's static members instead.
  */
 public Common __c = null;
public httputils2service _httputils2service = null;
public main _main = null;
public dbutils _dbutils = null;
public funz _funz = null;
public schedacontatto1 _schedacontatto1 = null;
public statemanager _statemanager = null;
public elenco _elenco = null;
public schedacontatto2 _schedacontatto2 = null;
public schedaintralot _schedaintralot = null;
public configurazione _configurazione = null;
// Recreates all tables of the local database and inserts the default rows.
public static String  _creadatabase(BA ba) throws Exception{
String _createsql = "";
// Opens main._dbfilename inside main._percorso, creating the file when absent because the third
// argument is true in B4A's SQL Initialize; every later statement uses this same handle.
main._accessnolo.Initialize(main._percorso,main._dbfilename,true);
// Each table is dropped before it is created, so a rerun replaces the table instead of failing
// because it already exists, and all earlier rows in it are lost.
main._accessnolo.ExecNonQuery("DROP TABLE IF EXISTS DBVersion");
main._accessnolo.ExecNonQuery("CREATE TABLE [DBVersion] ([version] INTEGER  Null)");
main._accessnolo.ExecNonQuery("DROP TABLE IF EXISTS Impostazioni");
// IdInterno is the autoincrement key, yet the seed row below supplies it explicitly as 1.
main._accessnolo.ExecNonQuery("CREATE TABLE [Impostazioni] ([DataAggiornamento] DATE  Null,[Azienda] VARCHAR(50)  Null,[IdInterno] INTEGER  PRIMARY KEY AUTOINCREMENT Not Null,[VersioneDB] INTEGER DEFAULT '0' NULL,[indirizzosede] VARCHAR(50)  Null)");
main._accessnolo.ExecNonQuery("DROP TABLE IF EXISTS Operatori");
// The \t sequences put tab characters into the SQL text, and the parser treats them as ordinary
// whitespace between column definitions.
main._accessnolo.ExecNonQuery("CREATE TABLE [Operatori] ([id] INTEGER  Not Null PRIMARY KEY AUTOINCREMENT,[company] VARCHAR(50)  Null,\t[Operatore] VARCHAR(40)  Null,[accesscode] VARCHAR(50)  Null,[cellulare] VARCHAR(50)  Null,[jobtitle] VARCHAR(50)  Null,[nomecognome] VARCHAR(50)  Null,\t[txtPassword] VARCHAR(20)  Null,[AutoLogin] INTEGER DEFAULT '0' NULL)");
main._accessnolo.ExecNonQuery("DROP TABLE IF EXISTS SchedaContatto");
_createsql = "";
// The long SchedaContatto definition is assembled fragment by fragment in _createsql; every
// fragment ends with a comma except the last, which closes the column list.
_createsql = "CREATE TABLE [SchedaContatto] ([id] INTEGER  Not Null PRIMARY KEY AUTOINCREMENT,";
// Numeric columns are REAL with default '0', so a row inserted without them reads back 0, while
// the VARCHAR(2) flag columns such as Cliente declare a NULL default.
_createsql = _createsql+"[TipoScheda] REAL DEFAULT '0' NULL,";
_createsql = _createsql+"[DataIncontro] DATE  Null,";
_createsql = _createsql+"[Operatore] VARCHAR(40)  Null,";
// Azienda, Referente, Telefono and Email default to the string '0' rather than to null.
_createsql = _createsql+"[Azienda] VARCHAR(100) DEFAULT '0' NULL,";
_createsql = _createsql+"[Referente] VARCHAR(100) DEFAULT '0' NULL,";
_createsql = _createsql+"[Telefono] VARCHAR(100) DEFAULT '0' NULL,";
_createsql = _createsql+"[Email] VARCHAR(100) DEFAULT '0' NULL,";
_createsql = _createsql+"[Cliente] VARCHAR(2) DEFAULT  NULL,";
_createsql = _createsql+"[Motivo] VARCHAR(40) DEFAULT  NULL,";
_createsql = _createsql+"[Annotazioni] VARCHAR(255)  Null,";
_createsql = _createsql+"[AWPPotenziali] REAL DEFAULT '0' NULL,";
_createsql = _createsql+"[RaccoltaAnnua] REAL DEFAULT '0' NULL,";
_createsql = _createsql+"[RaccoltaGG] REAL DEFAULT '0' NULL,";
_createsql = _createsql+"[Collegato] VARCHAR(100)  Null,";
_createsql = _createsql+"[AcqNoleggio] VARCHAR(2) DEFAULT  NULL,";
_createsql = _createsql+"[NolNumAWP] REAL DEFAULT '0' NULL,";
_createsql = _createsql+"[NolRaccoltaAnnua] REAL DEFAULT '0' NULL,";
_createsql = _createsql+"[NolRaccoltaGG] REAL DEFAULT '0' NULL,";
_createsql = _createsql+"[ProgettoSchede] VARCHAR(2) DEFAULT  NULL,";
_createsql = _createsql+"[NumProgetto] REAL DEFAULT '0' NULL,";
_createsql = _createsql+"[SaleVLT] VARCHAR(2) DEFAULT  NULL,";
_createsql = _createsql+"[NumVLT] REAL DEFAULT '0' NULL,";
_createsql = _createsql+"[CollegatoSala] VARCHAR(100)  Null,";
_createsql = _createsql+"[MediaBet] REAL DEFAULT '0' NULL,";
_createsql = _createsql+"[Piattaforma] VARCHAR(50)  Null,";
_createsql = _createsql+"[NumVLTPiattaforma] REAL DEFAULT '0' NULL,";
_createsql = _createsql+"[NuovaSalaVLT] VARCHAR(2) DEFAULT  NULL,";
_createsql = _createsql+"[PrevisioneMediaVLT] REAL DEFAULT '0' NULL,";
_createsql = _createsql+"[PuntoScommesse] VARCHAR(2) DEFAULT  NULL,";
_createsql = _createsql+"[QuantiScommesse] REAL DEFAULT '0' NULL,";
_createsql = _createsql+"[Concessione] VARCHAR(100)  Null,";
_createsql = _createsql+"[RaccoltaSettimanale] REAL DEFAULT '0' NULL,";
_createsql = _createsql+"[Titolare] VARCHAR(100) DEFAULT  NULL,";
_createsql = _createsql+"[DataNascita] VARCHAR(20) DEFAULT  NULL,";
_createsql = _createsql+"[CittaNascita] VARCHAR(50) DEFAULT  NULL,";
_createsql = _createsql+"[CodFiscale] VARCHAR(20) DEFAULT  NULL,";
_createsql = _createsql+"[PIVA] VARCHAR(20) DEFAULT  NULL,";
_createsql = _createsql+"[Indirizzo] VARCHAR(100) DEFAULT  NULL,";
_createsql = _createsql+"[Citta] VARCHAR(60) DEFAULT  NULL,";
_createsql = _createsql+"[Provincia] VARCHAR(4) DEFAULT  NULL,";
_createsql = _createsql+"[Regione] VARCHAR(40) DEFAULT  NULL,";
_createsql = _createsql+"[MQ] REAL DEFAULT '0' NULL,";
_createsql = _createsql+"[Vetrine] VARCHAR(60) DEFAULT  NULL,";
_createsql = _createsql+"[Parcheggio] VARCHAR(60) DEFAULT  NULL,";
_createsql = _createsql+"[Dotazioni] VARCHAR(100) DEFAULT  NULL,";
_createsql = _createsql+"[Strada] VARCHAR(60) DEFAULT  NULL,";
_createsql = _createsql+"[Quartiere] VARCHAR(60) DEFAULT  NULL,";
_createsql = _createsql+"[Orario] VARCHAR(60) DEFAULT  NULL,";
_createsql = _createsql+"[NumApparecchi] REAL DEFAULT '0' NULL,";
_createsql = _createsql+"[NumEsattori] REAL DEFAULT '0' NULL,";
_createsql = _createsql+"[NumConcessionari] REAL DEFAULT '0' NULL,";
_createsql = _createsql+"[SoftSala] VARCHAR(2) DEFAULT  NULL,";
_createsql = _createsql+"[SoftNumSale] REAL DEFAULT '0' NULL,";
_createsql = _createsql+"[UsoAltri] VARCHAR(2) DEFAULT  NULL,";
_createsql = _createsql+"[Quale] VARCHAR(60) DEFAULT  NULL,";
_createsql = _createsql+"[Agestione] VARCHAR(20) DEFAULT  NULL,";
_createsql = _createsql+"[Araccolta] VARCHAR(20) DEFAULT  NULL,";
_createsql = _createsql+"[AconessioneRete] VARCHAR(20) DEFAULT  NULL,";
_createsql = _createsql+"[Asale] VARCHAR(20) DEFAULT  NULL,";
_createsql = _createsql+"[Areporting] VARCHAR(20) DEFAULT  NULL,";
_createsql = _createsql+"[Acontabilita] VARCHAR(20) DEFAULT  NULL,";
_createsql = _createsql+"[Adigital] VARCHAR(20) DEFAULT  NULL,";
_createsql = _createsql+"[AltriBusiness] VARCHAR(255) DEFAULT  NULL,";
_createsql = _createsql+"[Cross] VARCHAR(150) DEFAULT  NULL,";
_createsql = _createsql+"[ProdottiM] VARCHAR(100) DEFAULT  NULL,";
_createsql = _createsql+"[DataInvio] DATE  Null,";
_createsql = _createsql+"[Token] VARCHAR(60) DEFAULT  NULL,";
// This fragment carries the closing parenthesis, so adding a column means moving the ')' onto the
// new last fragment.
_createsql = _createsql+"[Inviato] REAL DEFAULT '0' NULL)";
main._accessnolo.ExecNonQuery(_createsql);
// One value for the single version column, recording schema version 1.
main._accessnolo.ExecNonQuery("INSERT INTO DBVersion VALUES(1);");
// Values are positional and follow Impostazioni's five columns in declared order:
// DataAggiornamento, Azienda, IdInterno 1, VersioneDB 1 and indirizzosede.
main._accessnolo.ExecNonQuery("INSERT INTO Impostazioni VALUES('2017-03-02','Azienda',1,1,'https://app.example/appgw');");
// Nine positional values for nine columns: id 1, then seven nulls for company through txtPassword,
// and AutoLogin set to 1.
main._accessnolo.ExecNonQuery("INSERT INTO Operatori VALUES(1,Null,null,null,null,null,null,null,1);");
// The empty string is the only result; a failing statement instead raises the declared Exception,
// with earlier drops and creates already applied.
return "";
}
/**
 * Empty, because the module declares no process-wide globals to initialise.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
