/*
 * Value holder that pairs a Play Billing result with the product details list returned alongside
 * it. It gives Kotlin-style null checking plus data-class equality, hashing and a text form.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsResult {
   public final BillingResult billingResult;
   public final List productDetailsList;

   /**
    * A null billingResult throws at once; the list may be null and is kept by reference as given.
    */
   public ProductDetailsResult(@RecentlyNonNull BillingResult billingResult, ArrayList productDetailsList) {
      Intrinsics.checkNotNullParameter(billingResult, "billingResult");
      this.billingResult = billingResult;
      this.productDetailsList = productDetailsList;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProductDetailsResult)) {
         return false;
      } else {
         ProductDetailsResult result = (ProductDetailsResult) other;
         if (!Intrinsics.areEqual(this.billingResult, result.billingResult)) {
            return false;
         } else if (!Intrinsics.areEqual(this.productDetailsList, result.productDetailsList)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times the billing result hash plus the list hash, with 0 for a null list;
      // for example, hashes 2 and 5 give 67.
      int hash = this.billingResult.hashCode() * 31;
      List list = this.productDetailsList;
      int listHash = list == null ? 0 : list.hashCode();
      return hash + listHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ProductDetailsResult(billingResult=");
      builder.append(this.billingResult);
      builder.append(", productDetailsList=");
      builder.append(this.productDetailsList);
      builder.append(")");
      return builder.toString();
   }
}
