package com.lc.zpyh.util.eventbus;

/**
 * EventBus 事件: the code says what happened (506 closes a screen, 208 and 238 report a payment).
 */
public class Event<T> {

    private final int code;

    public Event(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
