package app.call.ui;

import app.api.Contact;

import app.session.ChatViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Callback that starts an audio call with the captured contact for kind 0 and a video call for
 * any other kind.
 */
public final class CallStarter implements Function0 {
    /**
     * Set by the caller: 0 means audio, any other value means video.
     */
    public final int kind;
    public final ChatViewModel viewModel;
    public final Contact contact;

    public CallStarter(ChatViewModel chatViewModel, Contact contact, int i) {
        this.kind = i;
        this.viewModel = chatViewModel;
        this.contact = contact;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched; every other value, negative ones included, falls to video.
        switch (this.kind) {
            case 0:
                this.viewModel.startCall(this.contact, "audio");
                return Unit.INSTANCE;
            default:
                this.viewModel.startCall(this.contact, "video");
                return Unit.INSTANCE;
        }
    }
}
