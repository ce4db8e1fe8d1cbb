/*
 * Eagerly created singleton holding one boolean flag, read through getEnabled; it starts false.
 */
package com.zenvitix.live.ui.message.state;

public class MessageState{
    private static final MessageState instance = new MessageState();
    private boolean enabled;

    public static MessageState getInstance(){
        return instance;
    }

    public boolean getEnabled(){
        return enabled;
    }
}
