// Stand-in for the VPN engine's de.blinkt.openvpn.core.OpenVPNThread (the app's ics-openvpn fork, not
// served). Statics: mService = the running session (OpenVPNService), mProcess = its engine process.
// No openvpn binary runs here: the "process" is an EngineProcess whose destroy() ends the session,
// and the thread's run() is one connected-state report of the session. stop() is the real
// OpenVPNThread.stop(): mService.openvpnStopped() then mProcess.destroy().
package de.blinkt.openvpn.core;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.CountDownLatch;

public class OpenVPNThread implements Runnable {
    public static OpenVPNService mService;
    public static Process mProcess;

    private final OpenVPNService service;

    public OpenVPNThread(OpenVPNService service) {
        this.service = service;
    }

    @Override
    public void run() {
        service.reportConnected(this);
    }

    public static void stop() {
        mService.openvpnStopped();
        mProcess.destroy();
    }

    /** The engine process of one session: alive until destroyed; destroying it ends the session. */
    public static final class EngineProcess extends Process {
        private final OpenVPNService service;
        private final CountDownLatch ended = new CountDownLatch(1);

        public EngineProcess(OpenVPNService service) {
            this.service = service;
        }

        @Override
        public OutputStream getOutputStream() {
            return OutputStream.nullOutputStream();
        }

        @Override
        public InputStream getInputStream() {
            return new ByteArrayInputStream(new byte[0]);
        }

        @Override
        public InputStream getErrorStream() {
            return new ByteArrayInputStream(new byte[0]);
        }

        @Override
        public int waitFor() throws InterruptedException {
            ended.await();
            return 0;
        }

        @Override
        public int exitValue() {
            if (ended.getCount() > 0) {
                throw new IllegalThreadStateException("process hasn't exited");
            }
            return 0;
        }

        @Override
        public boolean isAlive() {
            return ended.getCount() > 0;
        }

        @Override
        public void destroy() {
            service.openvpnStopped();
            ended.countDown();
        }
    }
}
