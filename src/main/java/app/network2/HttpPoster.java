package app.network2;

import androidx.fragment.app.z0_2;

import d7.x2_2;

import db.h_2;

import e3.s_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;

import javax.net.ssl.SSLContext;

import k5.t_2;

import nb.g_2;

import rb.i_2;
import rb.j;
import rb.k_2;
import rb.n_2;

import sb.l_2;

import tb.g0_2;

import app.generated.c40;
import app.generated.oc1;
import app.generated.rx;

import xa.f;
import xa.m_2;
import xa.q;
import xa.r_2;

/**
 * Shared HTTP client and two-thread executor. init() must run before executePost or any PostTask,
 * because httpClient and executor stay null until then.
 */
public final class HttpPoster {
    public static final c40 log = new c40();

    public static CRC32 crc32 = new CRC32();

    public static j httpClient = null;

    public static l_2 connManager = null;

    public static ExecutorService executor;

    /**
     * Keep-alive duration in milliseconds. It takes the "timeout" parameter of the Keep-Alive
     * header as seconds, so "timeout=5" gives 5000. Without one it returns 60000. A non-numeric
     * value throws NumberFormatException.
     */
    public static final hb.b_2 keepAliveStrategy = new hb.b_2() {
        @Override
        public long a(r_2 response) {
            yb.d_2 it =
              new yb.d_2(response.w("Keep-Alive"));

            while (it.hasNext()) {
                f he = it.a();
                String param = he.getName();
                String value = he.getValue();
                if (value != null && param.equalsIgnoreCase("timeout")) {
                    return Long.parseLong(value) * 1000;
                }
            }
            return 60 * 1000;
        }
    };

    public static void init() {
        TimeUnit pval = TimeUnit.DAYS;
        HashMap psm = new HashMap<>();
        jb.c_2 psf = jb.c_2.a;

        z0_2.l("http", "ID");
        Locale locale = Locale.ROOT;
        psm.put("http".toLowerCase(locale), psf);
        Object sslContext = kb.f.f;
        SSLContext sc = x2_2.g();
        lb.d_2 reg = lb.e_2.a();
        kb.d_2 hostnameVerifier = new kb.d_2(reg);
        kb.f fact = new kb.f(sc, hostnameVerifier);
        z0_2.l("https", "ID");
        psm.put("https".toLowerCase(locale), fact);
        gb.d_2 sfr = new gb.d_2<>(psm);
        TimeUnit pval1 = pval;
        // The pool is built with the int maximum in days as its time-to-live.
        connManager = new l_2(sfr, 2147483647L, pval1);
        TimeUnit pval2 = TimeUnit.MILLISECONDS;
        l_2 pconn = connManager;
        hb.b_2 pkas = keepAliveStrategy;
        rb.f retryHandler = new rb.f();
        lb.d_2 suffixMatcher = lb.e_2.a();
        oc1 requestExecutor = new oc1(3000, 2);
        // Fall back to a default connection manager
        if (pconn == null) {
            kb.d_2 defaultVerifier = new kb.d_2(suffixMatcher);
            SSLContext defaultContext = x2_2.g();
            kb.f defaultFactory = new kb.f(defaultContext, defaultVerifier);
            HashMap defaultSchemes = new HashMap<>();
            z0_2.l("http", "ID");
            defaultSchemes.put("http".toLowerCase(locale), psf);
            z0_2.l("https", "ID");
            defaultSchemes.put("https".toLowerCase(locale), defaultFactory);
            gb.d_2 defaultRegistry = new gb.d_2<>(defaultSchemes);
            TimeUnit connUnit = pval2 == null ? TimeUnit.MILLISECONDS : pval2;
            pconn = new l_2(defaultRegistry, -1L, connUnit);
        }
        hb.b_2 keepAlive = pkas == null ? fe.b_2.A : pkas;
        n_2 targetStrategy = n_2.e;
        k_2 proxyStrategy = k_2.e;
        // Falls back to the thread context loader when the library class has no loader of its own.
        ClassLoader classLoader = i_2.class.getClassLoader();
        if (classLoader == null) {
            classLoader = Thread.currentThread().getContextClassLoader();
        }
        a3.i_2 versionInfo = null;
        // Read the library version used in the User-Agent header
        Properties properties = null;
        // Any IOException here leaves properties null, and the User-Agent then reports
        // "UNAVAILABLE".
        try {
            InputStream resourceAsStream = classLoader.getResourceAsStream("cz.msebera.android.httpclient.client"
              .replace('.', '/') + "/version.properties");
            if (resourceAsStream != null) {
                Properties loaded = new Properties();
                try {
                    loaded.load(resourceAsStream);
                } catch (Throwable ex) {
                    resourceAsStream.close();
                    throw ex;
                }
                properties = loaded;
                try {
                    resourceAsStream.close();
                } catch (IOException ex) {
                    // the properties are already loaded
                }
            }
        } catch (IOException ex) {
            // no version information available
        }
        if (properties != null) {
            String module = (String) properties.get("info.module");
            // Empty values and unreplaced build placeholders count as absent and become null.
            String moduleName = module != null && module.length() < 1 ? null : module;
            String release = (String) properties.get("info.release");
            String releaseName = release != null && (release.length() < 1 || release.equals("${pom.version}")) ? null : release;
            String timestamp = (String) properties.get("info.timestamp");
            String timestampValue = timestamp != null && (timestamp.length() < 1 || timestamp.equals("${mvn.timestamp}")) ? null : timestamp;
            String loaderName = classLoader != null ? classLoader.toString() : null;
            versionInfo = new a3.i_2(moduleName, releaseName, timestampValue, loaderName);
        }
        // Example: "Apache-HttpClient/UNAVAILABLE (Java/17)" when no version file was found.
        String userAgent = String.format("%s/%s (Java/%s)", "Apache-HttpClient",
          versionInfo != null ? (String) versionInfo.d : "UNAVAILABLE",
          System.getProperty("java.version"));
        q[] proxyInterceptors = {new bc.g_2(), new db.e_2(userAgent)};
        bc.e_2 proxyProcessor = new bc.e_2(proxyInterceptors);
        vb.d_2 mainExec = new vb.d_2(requestExecutor, pconn, keepAlive, proxyProcessor, targetStrategy, proxyStrategy);
        q[] requestInterceptors = {new db.f(), new bc.f(), new bc.g_2(), new db.e_2(), new db.e_2(userAgent), new db.g_2()};
        s_2 requestChain = new s_2(8);
        // The bound 6 matches the array length. Null entries are skipped, and the rest keep their
        // array order.
        for (int i = 0; i < 6; i++) {
            q interceptor = requestInterceptors[i];
            if (interceptor != null) {
                requestChain.d(interceptor);
                ((LinkedList) requestChain.t).addLast(interceptor);
            }
        }
        db.c_2 cookieInterceptor = new db.c_2();
        requestChain.d(cookieInterceptor);
        ((LinkedList) requestChain.t).addLast(cookieInterceptor);
        db.b_2 authCacheInterceptor = new db.b_2();
        requestChain.d(authCacheInterceptor);
        ((LinkedList) requestChain.t).addLast(authCacheInterceptor);
        db.d_2 contentInterceptor = new db.d_2();
        requestChain.d(contentInterceptor);
        ((LinkedList) requestChain.t).addLast(contentInterceptor);
        db.i_2 responseCookieInterceptor = new db.i_2();
        s_2 responseChain = new s_2(8);
        responseChain.d(responseCookieInterceptor);
        ((LinkedList) responseChain.t).addLast(responseCookieInterceptor);
        h_2 responseContentInterceptor = new h_2(0);
        responseChain.d(responseContentInterceptor);
        ((LinkedList) responseChain.t).addLast(responseContentInterceptor);
        LinkedList requestItems = (LinkedList) requestChain.t;
        // The processor gets copies, so later changes to the chains do not reach it.
        LinkedList requestList = new LinkedList<>(requestItems);
        LinkedList responseItems = (LinkedList) responseChain.t;
        LinkedList responseList = new LinkedList<>(responseItems);
        bc.e_2 httpProcessor = new bc.e_2(requestList, responseList);
        // The layers wrap one another in this order: main, then protocol, then retry, then
        // redirect. The redirect layer is the outermost.
        rx protocolExec = new rx(mainExec, httpProcessor);
        t_2 retryExec = new t_2(protocolExec, retryHandler);
        y5.e_2 routePlanner = new y5.e_2();
        rb.g_2 redirectStrategy = rb.g_2.b;
        b0.a_2 redirectExec = new b0.a_2(retryExec, routePlanner, redirectStrategy);
        HashMap authSchemes = new HashMap<>();
        qb.c_2 basicScheme = new qb.c_2();
        z0_2.l("Basic", "ID");
        Locale authLocale = Locale.ROOT;
        // Keys are lowercased with Locale.ROOT so that scheme lookup does not depend on the device
        // locale.
        authSchemes.put("Basic".toLowerCase(authLocale), basicScheme);
        qb.e_2 digestScheme = new qb.e_2();
        z0_2.l("Digest", "ID");
        authSchemes.put("Digest".toLowerCase(authLocale), digestScheme);
        qb.l_2 ntlmScheme = new qb.l_2();
        z0_2.l("NTLM", "ID");
        authSchemes.put("NTLM".toLowerCase(authLocale), ntlmScheme);
        gb.d_2 authRegistry = new gb.d_2<>(authSchemes);
        tb.l_2 defaultSpec = new tb.l_2(suffixMatcher);
        g0_2 standardSpec = new g0_2(2, suffixMatcher);
        g0_2 strictSpec = new g0_2(1, suffixMatcher);
        gb.e_2 cookieSpecs = new gb.e_2();
        // "default", "best-match" and "compatibility" share one spec instance.
        cookieSpecs.a("default", defaultSpec);
        cookieSpecs.a("best-match", defaultSpec);
        cookieSpecs.a("compatibility", defaultSpec);
        cookieSpecs.a("standard", standardSpec);
        cookieSpecs.a("standard-strict", strictSpec);
        cookieSpecs.a("netscape", new tb.t_2());
        cookieSpecs.a("ignoreCookies", new tb.n_2());
        HashMap cookieItems = cookieSpecs.b;
        gb.d_2 cookieRegistry = new gb.d_2<>(cookieItems);
        rb.c_2 cookieStore = new rb.c_2();
        rb.d_2 credentialsProvider = new rb.d_2();
        ArrayList closeables = new ArrayList<>(1);
        // Closing the client also closes the connection manager through this entry.
        closeables.add(new rb.h_2(pconn));
        httpClient = new j(redirectExec, pconn, routePlanner, cookieRegistry, authRegistry, cookieStore,
          credentialsProvider, closeables);
        executor = Executors.newFixedThreadPool(2);
    }

    public static final class PostTask implements Runnable {

        public String url;
        public String contentType;
        public String content;

        public a2.j listener  = null;

        @Override
        public void run() {
            String status = "ok";

            try {
                log.h("Send post Async:"
                  +"\nfullUrl: "+ this.url
                  +"\ncontent: "+ content
                  +"\ncontentType:" + contentType
                );
                g_2 entity =
                  HttpPoster.buildStringEntity(content, contentType);
                URL url = new URL(this.url);
                m_2 host = HttpPoster.toHttpHost(url);
                // Despite its name, port holds the URL path. The query is appended only when it is
                // non-empty, for example "/a" plus "x=1" gives "/a?x=1".
                String port = url.getPath();
                String query = url.getQuery();
                String pqueryResponse = "";
                if (query != null && query.length() > 0) {
                    pqueryResponse = port + "?" + query;
                } else {
                    pqueryResponse = port;
                }
                HttpPoster.executePost(host, pqueryResponse, entity);
            } catch (Exception ex) {
                log.e(ex);
                status = "nok";
            }

            if ( this.listener != null ) {

                this.listener.u(status);
            } else {
                log.h("The listener is null ");
            }
        }
    }

    public static int executePost(m_2 target, String query, g_2 entity)
      throws IOException {
        // The request targets the path and query only. The host travels separately as target.
        cb.g_2 post = new cb.g_2(query);
        int res;
        try {

            post.A = entity;
            res = httpClient.b(target, post).N().a();
            log.h("Response: " + res);
        } finally {
            // Runs even when execution throws.
            post.c();
        }
        return res;
    }

    public static g_2 buildStringEntity(String content, String nvps) {
        // For example, "text/plain;charset=UTF-8" gives the media type "text/plain" and the
        // charset UTF-8.
        String mt = nvps;
        Charset charset = Charset.defaultCharset();
        try {
            if ( nvps.contains("charset=")) {
                String [] cctemp = nvps.split(";");
                mt = cctemp[0];
                // mt is already set when forName throws. An illegal name therefore keeps the split
                // media type with the default charset. Only IllegalCharsetNameException is handled
                // here. Other exceptions propagate.
                charset = Charset.forName(cctemp[1].replace("charset=", ""));
            }
        } catch (IllegalCharsetNameException e) {
            log.c(
              null, "Error set custom charset: "
                +nvps
                +"\nError Message"+ e.getMessage()
            );
        }
        return new g_2(content, nb.e_2.a(mt, charset));
    }

    /**
     * Returns null for a malformed URL instead of throwing.
     */
    public static m_2 parseHost(String pfullUrl) {
        try {
            URL url = new URL(pfullUrl);
            return toHttpHost(url);
        } catch (MalformedURLException ex) {
            log.c(null, ex.getMessage());
            return null;
        }
    }
    public static m_2 toHttpHost(URL paUrl) {
        String pname = paUrl.getHost();
        // This is -1 when the URL has no explicit port.
        int pPort = paUrl.getPort();
        String pScheme = paUrl.getProtocol();
        return new m_2(pPort, pname, pScheme);
    }
}
