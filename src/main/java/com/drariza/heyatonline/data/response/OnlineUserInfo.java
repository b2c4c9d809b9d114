/*
 * Holds a count and a request interval that Gson reads from the JSON keys "count" and "interval";
 * instances compare equal only when both fields match.
 */
package com.drariza.heyatonline.data.response;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class OnlineUserInfo {
   @SerializedName("count")
   public int count;
   /**
    * Gson fills this from the JSON key "interval", not from a key that matches the field name, and
    * the code converts no units.
    */
   @SerializedName("interval")
   public int requestIntervalInMinute;

   public final int getCount() {
      return this.count;
   }

   public final int getRequestIntervalInMinute() {
      return this.requestIntervalInMinute;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof OnlineUserInfo) {
            OnlineUserInfo other = (OnlineUserInfo)o;
            if (this.count == other.count && this.requestIntervalInMinute == other.requestIntervalInMinute) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Combines both fields as count times 31 plus interval. For example, count 5 and interval 10
      // give 165, and objects that equals treats as equal always get the same value.
      return this.count * 31 + this.requestIntervalInMinute;
   }

   @NonNull
   @Override
   public String toString() {
      return "OnlineUserInfo(count=" + this.count + ", requestIntervalInMinute=" + this.requestIntervalInMinute + ")";
   }
}
