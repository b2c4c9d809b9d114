/*
 * Holds one integer that Gson reads from a JSON object's "count" key; two instances are equal
 * exactly when their counts match.
 */
package com.drariza.heyatonline.data.response;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class OnlineUserCount {
   @SerializedName("count")
   public int count;

   public final int getCount() {
      return this.count;
   }

   @Override
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof OnlineUserCount) {
            OnlineUserCount other = (OnlineUserCount)o;
            if (this.count == other.count) {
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
      // The count itself serves as the hash, so equal objects always hash alike; for example,
      // count 12 hashes to 12.
      return this.count;
   }

   @NonNull
   @Override
   public String toString() {
      return "OnlineUserCount(count=" + this.count + ")";
   }
}
