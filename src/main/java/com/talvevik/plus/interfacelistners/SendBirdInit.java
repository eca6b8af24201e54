/*
 * One no-argument callback, initiated, signalled to implementers without any data.
 */
package com.talvevik.plus.interfacelistners;

public interface SendBirdInit {
    public void initiated();
}
