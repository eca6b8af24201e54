/*
 * One callback that reports a removed item's list position and its id string.
 */
package com.talvevik.plus.interfacelistners;

public interface OnCartRemoveListener {
     void onItemRemoved(int position, String id);
}
