/*
 * Wraps one deferred action as a Kotlin Function0 whose invoke runs execute and returns Unit.
 * ResponseCallback builds kind 0 with the dialog and phone, so the code dialog can trigger the
 * account update later; the other kinds forward to a Connection's listener.
 */
package app.ui.dialog;

import android.util.Log;

import app.app.net.Connection;
import app.app.net.ErrorCode;
import app.app.net.Peer;
import app.app.net.Stream;
import app.log.Logger;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.io.IOException;

/**
 * kind sets how target and data are cast. Kind 0 uses EditAccountDialog and String, kind 1 uses
 * Connection and a Ref.ObjectRef holding a Stream, and anything else uses Connection and Peer. A
 * mismatch throws ClassCastException.
 */
public final class ListenerTask extends Lambda implements Function0  {
    /**
     * Fixed at construction, so each instance always takes the same branch in invoke and execute.
     */
    public final int kind;
    public final Object target;
    public final Object data;

    public ListenerTask(Object target, int kind, Object data) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        // Every kind returns Unit.INSTANCE after execute.
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
           case 0:
               execute();
               return unit;
           case 1:
               execute();
               return unit;
           default:
               execute();
               return unit;
       }
    }

    public final void execute() {
        switch (kind) {
            case 0:
                EditAccountDialog.sendUpdate((EditAccountDialog) target, (String) data);
                return;
            case 1: {
                Connection connection = (Connection) this.target;
                // Reads the ref's element at call time, so the Stream passed is whatever was
                // stored last, not the value at construction.
                connection.listener.onChanged(connection, (Stream) ((Ref.ObjectRef) this.data).element);
                return;
            }
            default:
                try {
                    ((Connection) target).listener.onPeer((Peer) data);
                } catch (IOException e) {
                    // An IOException from the listener is logged at INFO with the connection name
                    // instead of propagating.
                    Logger.log(Log.INFO, "Http2Connection.Listener failure for " + ((Connection) target).connectionName, e);
                    Peer peer = (Peer) data;

                    // The peer is then closed with PROTOCOL_ERROR; an IOException from closing is
                    // dropped, so execute still returns normally.
                    try {
                        peer.close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return;
        }
    }

}
