/*
 * Tests the receiver address entered on the connect screen: a blank host is an error, otherwise
 * a TCP connect to host:port with a timeout, reported into status with its latency or the
 * failure's message, and isError set to match. Shaped like ByeMessageSender.
 */
package app.pose;

import P.c0_2;

public final class ServerJob extends z2.i_2 implements F2.e_2 {
    static final int TIMEOUT_MS = 3000;

    public Object scope;
    public final int port;
    public final c0_2 hostText;
    public final c0_2 status;
    public final c0_2 isError;

    public ServerJob(int port, c0_2 hostText, c0_2 status, c0_2 isError, x2.d_2 continuation) {
        super(2, continuation);
        this.port = port;
        this.hostText = hostText;
        this.status = status;
        this.isError = isError;
    }

    @Override
    public final x2.d_2 b(Object scope, x2.d_2 continuation) {
        ServerJob job = new ServerJob(this.port, this.hostText, this.status, this.isError, continuation);
        job.scope = scope;
        return job;
    }

    @Override
    public final Object f(Object scopeArg, Object continuationArg) {
        ServerJob job = (ServerJob) b(scopeArg, (x2.d_2) continuationArg);
        t2.n_2 unit = t2.n_2.a;
        job.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object result) {
        r2.c_2.j(result);
        String host = ((String) this.hostText.getValue()).trim();
        if (host.isEmpty()) {
            this.status.setValue("请先填写接收端 IP 地址");
            this.isError.setValue(true);
            return t2.n_2.a;
        }
        this.status.setValue("正在测试 " + host + ":" + this.port + " …");
        this.isError.setValue(false);
        try {
            long latencyMs = ScanJob.connectMs(host, this.port, TIMEOUT_MS);
            this.status.setValue("连接成功 " + host + ":" + this.port + "（" + latencyMs + " ms）");
            this.isError.setValue(false);
        } catch (Exception error) {
            this.status.setValue("连接失败 " + host + ":" + this.port + "：" + error.getMessage());
            this.isError.setValue(true);
        }
        return t2.n_2.a;
    }
}
