// Stands in for the runtime library that no registry serves: one HTTP GET, answered to the target module's _jobdone.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class httpjob {
    public String _jobname = "";
    public boolean _success;
    public String _errormessage = "";
    private Class<?> target;
    private String body;

    /** target is the module class whose public static _jobdone(httpjob) gets the result. */
    public String _initialize(BA ba, String name, Object target) {
        _jobname = name;
        // Only a Class works as the target in this stub. The library's HttpJob also takes an
        // activity or class instance, and it raises JobDone through CallSubDelayed.
        this.target = (Class<?>) target;
        return "";
    }

    /** Sends GET url?k1=v1&k2=v2 (pairs: name, value, name, value...) on a background thread. */
    public String _download2(String url, String[] pairs) throws Exception {
        StringBuilder sb = new StringBuilder(url);
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            sb.append(i == 0 ? (url.contains("?") ? "&" : "?") : "&");
            sb.append(URLEncoder.encode(pairs[i], "UTF-8")).append('=').append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
        }
        final String address = sb.toString();
        Thread t = new Thread(new Runnable() {
            public void run() {
                get(address);
                BA.handler.post(new Runnable() {
                    public void run() {
                        try {
                            target.getMethod("_jobdone", httpjob.class).invoke(null, httpjob.this);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }
        });
        t.setDaemon(true);
        t.start();
        return "";
    }

    private void get(String address) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            int code = conn.getResponseCode();
            _success = code >= 200 && code < 300;
            InputStream in = _success ? conn.getInputStream() : conn.getErrorStream();
            String text = in == null ? "" : read(in);
            if (_success) body = text;
            else _errormessage = text.isEmpty() ? code + " " + conn.getResponseMessage() : text;
            conn.disconnect();
        } catch (Exception e) {
            _success = false;
            _errormessage = e.getMessage();
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        in.close();
        return new String(out.toByteArray(), "UTF-8");
    }

    /** The reply body, read as UTF-8. */
    public String _getstring() { return body; }

    /** Drops the reply body. */
    public String _release() {
        // The library's Release deletes the temporary file that holds the reply. Here the body
        // lives only in memory, so it is just dropped.
        body = null;
        return "";
    }
}
