/*
 * Callback that, when c() runs, writes one fixed ConnectionState into the state holder given by
 * StatusScreen and returns n_2.a. Kinds 0, 3 and 4 all write CONNECT, kind 1 writes RUNNING and
 * kind 2 writes ABOUT. The kind is fixed at construction.
 */
package app.status;

import P.c0_2;

import t2.n_2;

import F2.a_2;

public final class StateSetter implements a_2 {
    public final int kind;
    public final c0_2 state;

    public StateSetter(c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                state.setValue(ConnectionState.CONNECT);
                return n_2.a;
            case 1:
                state.setValue(ConnectionState.RUNNING);
                return n_2.a;
            case 2:
                state.setValue(ConnectionState.ABOUT);
                return n_2.a;
            case 3:
                state.setValue(ConnectionState.CONNECT);
                return n_2.a;
            case 4:
                state.setValue(ConnectionState.CONNECT);
                return n_2.a;
            default:
                state.setValue(Boolean.FALSE);
                return n_2.a;
        }
    }
}
