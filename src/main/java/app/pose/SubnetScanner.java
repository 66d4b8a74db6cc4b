/*
 * Starts a subnet scan from the address held in localAddress when c() runs. A missing or
 * unparsable address only writes an error message into status. Otherwise wifiConnected is set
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
    public final c0_2 scanning;
    public final c0_2 wifiConnected;
    public final c0_2 hosts;

    public SubnetScanner(U2.d_2 scope, c0_2 localAddress, c0_2 status, c0_2 scanning, c0_2 wifiConnected, c0_2 hosts) {
        this.scope = scope;
        this.localAddress = localAddress;
        this.status = status;
        this.scanning = scanning;
        this.wifiConnected = wifiConnected;
        this.hosts = hosts;
    }

    @Override
    public final Object c() {
        String subnetOf;
        String str = (String) this.localAddress.getValue();
        c0_2 mutableFlow = this.status;
        c0_2 mutableFlow2 = this.scanning;
        if (str == null) {
            mutableFlow.setValue("未连接到 WiFi，无法扫描");
            // Both failure paths pass true to a.a_2.j with the scanning holder, while the start
            // path passes false.
            a.a_2.j(mutableFlow2, true);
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
                mutableFlow.setValue("无法解析网段（" + str + "）");
                a.a_2.j(mutableFlow2, true);
            } else {
                Boolean bool = Boolean.TRUE;
                c0_2 mutableFlow3 = this.wifiConnected;
                // AddressCard uses this flag to disable its scan action and show the scanning row,
                // so it is set before the job is handed off.
                mutableFlow3.setValue(bool);
                c0_2 mutableFlow4 = this.hosts;
                mutableFlow4.setValue(u2.t_2.d);
                mutableFlow.setValue("正在扫描 " + subnetOf + ".0/24 …");
                a.a_2.j(mutableFlow2, false);
                ScanJob scanJob = new ScanJob(subnetOf, mutableFlow4, mutableFlow, mutableFlow2, mutableFlow3, null);
                P2.A_2.p(this.scope, null, 0, scanJob, 3);
            }
        }
        return t2.n_2.a;
    }
}
