/*
 * A zero-argument action chosen by kind. Kind 0 writes the chosen option into selectedState, then
 * sets expandedState to false. Other kinds reuse the same fields for other types: they build a
 * ByeMessageSender from a callback and a PoseWebSocket and hand it to P2.A_2.p.
 */
package app.pose;

import P.c0_2;

import app.network.PoseWebSocket;

/** 0：选中下拉选项并收起菜单；其余：在协程作用域中启动 ByeMessageSender。 */
public final class SelectOptionAction implements F2.a_2 {
    public final int kind;
    public final Object option;
    public final Object selectedState;
    public final Object expandedState;

    public SelectOptionAction(Object option, Object selectedState, Object expandedState, int kind) {
        this.kind = kind;
        this.option = option;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                ((c0_2) this.selectedState).setValue((String) this.option);
                ((c0_2) this.expandedState).setValue(Boolean.FALSE);
                return t2.n_2.a;
            default:
                {
                    // For these kinds expandedState holds the socket, selectedState holds the
                    // callback and option holds the P2.z_2 value, so the field names only fit kind
                    // 0.
                    PoseWebSocket socket = (PoseWebSocket) this.expandedState;
                    F2.a_2 composableInit = (F2.a_2) this.selectedState;
                    ByeMessageSender sender = new ByeMessageSender(composableInit, socket, null);
                    P2.A_2.p((P2.z_2) this.option, null, 0, sender, 3);
                    return t2.n_2.a;
                }
        }
    }
}
