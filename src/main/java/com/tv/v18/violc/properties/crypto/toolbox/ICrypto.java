/*
 * Declares encryption and decryption, each from one byte array to another.
 */
package com.tv.v18.violc.properties.crypto.toolbox;

public interface ICrypto {
    byte[] decrypt(byte[] input);

    byte[] encrypt(byte[] input);
}
