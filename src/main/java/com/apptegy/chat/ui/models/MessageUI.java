package com.apptegy.chat.ui.models;

/** A chat message as the screens show it. */
public class MessageUI {
    /**
     * Set once in the constructor and never changed.
     */
    private final String id;

    public MessageUI(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
