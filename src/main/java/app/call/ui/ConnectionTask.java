/*
 * Callback with two roles, chosen by the constructor used. Kind 0 passes the captured Contact to
 * the captured one-argument function. Kind 1 runs a read loop on the reader, reports how the loop
 * ended to the connection object, and passes the reader to d3.b_2.c on every exit path.
 */
package app.call.ui;

import app.api.Contact;

import java.io.IOException;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class ConnectionTask implements Function0 {
    public final int kind;
    public final Object source;
    public final Object target;

    public ConnectionTask(j3.o_2 http2Connection, j3.s_2 http2Reader) {
        this.kind = 1;
        this.source = http2Connection;
        this.target = http2Reader;
    }

    /**
     * For kind 0, target holds the function and source holds the contact.
     */
    public ConnectionTask(Function1 function1, Contact contact) {
        this.kind = 0;
        this.target = function1;
        this.source = contact;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke((Contact) this.source);
                return Unit.INSTANCE;
            default:
                j3.o_2 http2Connection = (j3.o_2) this.source;
                j3.s_2 http2Reader = (j3.s_2) this.target;
                try {
                    // The first read passes true. A false result becomes an IOException, which the
                    // catch below treats like any other read failure. Later reads pass false until
                    // one returns false.
                    if (!http2Reader.a(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (http2Reader.a(false, this)) {
                    }
                } catch (IOException e) {
                    // An IOException reports (2, 2, e) and returns Unit without rethrowing. Any
                    // other throwable reports (3, 3, null) and is rethrown.
                    http2Connection.a(2, 2, e);
                    d3.b_2.c(http2Reader);
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    http2Connection.a(3, 3, null);
                    d3.b_2.c(http2Reader);
                    throw th;
                }
                // Reached only when the loop ends normally; this reports (1, 9, null).
                http2Connection.a(1, 9, null);
                d3.b_2.c(http2Reader);
                return Unit.INSTANCE;
        }
    }
}
