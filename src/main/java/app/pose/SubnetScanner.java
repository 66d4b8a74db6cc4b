/*
 * Starts a subnet scan from the address held in localAddress when c() runs. A missing or
 * unparsable address only writes an error message into status. Otherwise scanRunning is set
 * true, hosts is reset, a progress message is written, and a ScanJob sharing those holders is
 * handed to P2.A_2.p with scope.
 */
package app.pose;

import P.c0_2;

import java.util.List;

public final class SubnetScanner implements F2.a_2 {
    public final U2.d_2 scope;
    public final c0_2 localAddress;
    public final c0_2 status;
    public final c0_2 isError;
    public final c0_2 scanRunning;
    public final c0_2 hosts;

    public SubnetScanner(U2.d_2 scope, c0_2 localAddress, c0_2 status, c0_2 isError, c0_2 scanRunning, c0_2 hosts) {
        this.scope = scope;
        this.localAddress = localAddress;
        this.status = status;
        this.isError = isError;
        this.scanRunning = scanRunning;
        this.hosts = hosts;
    }

    @Override
    public final Object c() {
        String subnetOf;
        String str = (String) this.localAddress.getValue();
        if (str == null) {
            status.setValue("未连接到 WiFi，无法扫描");
            // Both failure paths pass true to a.a_2.j with the isError holder, while the start
            // path passes false.
            a.a_2.j(isError, true);
        } else {
            List split = O2.f.s0(str, new String[]{"."});
            // The first three octets of an IPv4 address form the /24 prefix.
            if (split.size() != 4) {
                subnetOf = null;
            } else {
                // For text of the form a.b.c.d the prefix is a.b.c and status names a.b.c.0/24;
                // text with three or five parts leaves the prefix null.
                subnetOf = u2.l_2.B(u2.l_2.H(3, split), ".", null, null, null, 62);
            }
            if (subnetOf == null) {
                status.setValue("无法解析网段（" + str + "）");
                a.a_2.j(isError, true);
            } else {
                Boolean bool = Boolean.TRUE;
                // AddressCard uses this flag to disable its scan action and show the scanning row,
                // so it is set before the job is handed off.
                scanRunning.setValue(bool);
                hosts.setValue(u2.t_2.d);
                status.setValue("正在扫描 " + subnetOf + ".0/24 …");
                a.a_2.j(isError, false);
                ScanJob scanJob = new ScanJob(subnetOf, hosts, status, isError, scanRunning, null);
                P2.A_2.p(this.scope, null, 0, scanJob, 3);
            }
        }
        return t2.n_2.a;
    }
}
