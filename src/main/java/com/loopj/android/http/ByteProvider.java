/*
 * Interface whose one method returns bytes supplied by whatever class implements it.
 */
package com.loopj.android.http;

public interface ByteProvider {
    public byte[] getBytes();
}
