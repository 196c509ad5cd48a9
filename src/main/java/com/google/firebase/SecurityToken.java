/*
 * Exposes a token and a config string from the native library "tokenkey", plus the server time in
 * seconds from an NTP clock. The constructor loads the library with System.loadLibrary and falls
 * back to ReLinker with the app context, logging each failure. The constructor must succeed for
 * the native methods to link. If loading fails, getToken returns an empty string instead of
 * throwing. The MessageDigestSpi overrides do nothing, and the digest is an empty array.
 */
package com.google.firebase;

import android.content.Context;

import androidx.annotation.Keep;

import com.app.gofast.vpn.App;

import app.logging.Logger;

import com.getkeepsafe.relinker.ReLinker;

import java.security.MessageDigestSpi;

import app.network.NtpClock;

import timber.log.Timber;

public final class SecurityToken extends MessageDigestSpi {
   @Keep
   public final long getServerSecondsTime() {
      // Integer division turns NTP milliseconds into whole seconds: for example, 12345 ms becomes
      // 12.
      return NtpClock.getInstance(this.getContext()).currentTime() / (long)1000;
   }

   public final native String getCToken();

   public final native String getCConfig();

   /**
    * Calls the native method under the instance lock and catches only UnsatisfiedLinkError, so an
    * unloaded library yields "" while any other error propagates.
    */
   public final String getToken() {
      String token;
      synchronized(this) {
         token = "";
         try {
            token = this.getCToken();
         } catch (UnsatisfiedLinkError e) {
            // Native library missing: the token stays empty.
         }
      }

      return token;
   }

   /**
    * Two loading attempts are made, and a second failure is only logged, so the object is still
    * created even when the native methods cannot work.
    */
   public SecurityToken() {
      try {
         System.loadLibrary("tokenkey");
      } catch (UnsatisfiedLinkError e) {
         Object[] args = new Object[0];
         Logger.log(Timber.Forest, "[GoFastVPN_SecurityToken]", args, 0, "Error load library C++ by System.loadLibrary");
         // Fall back to the other native library loader.
         try {
            Context applicationContext = App.Companion.getInstance().getApplicationContext();
            ReLinker.loadLibrary(applicationContext, "tokenkey");
         } catch (Exception loaderError) {
            Object[] loaderArgs = new Object[0];
            Logger.log(Timber.Forest, "[GoFastVPN_SecurityToken]", loaderArgs, 0, "Error load library C++ by ReLinker.loadLibrary");
         }
      }

   }

   @Override
   public final void engineUpdate(byte input) {
   }

   @Keep
   public final Context getContext() {
      Context applicationContext = App.Companion.getInstance().getApplicationContext();
      return applicationContext;
   }

   @Override
   public final void engineUpdate(byte[] bytes, int offset, int length) {
   }

   @Override
   public final void engineReset() {
   }

   @Keep
   public final boolean isDebug() {
      // Hard-coded to false whatever the build is.
      return false;
   }

   @Override
   public final byte[] engineDigest() {
      return new byte[0];
   }
}
