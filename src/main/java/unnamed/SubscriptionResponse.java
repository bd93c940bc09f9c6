// Written from callers (BaseViewModel as OfferCodeValidation, PromoCodeViewModel, SVApplyPromoCodeFragment): an offer-code validation answer.
package unnamed;

import com.billing.iap.model.offer.Offer;

public class SubscriptionResponse {
    public Offer offer;
    public String status;

    public Offer getOffer() { return offer; }

    // The validated offer as the promo-code screen reads it.
    public PackageOffer getPackageOffer() {
        if (offer == null) return null;
        PackageOffer packageOffer = new PackageOffer();
        packageOffer.offerCode = offer.offerCode;
        packageOffer.price = offer.price == null ? null : offer.price.intValue();
        packageOffer.discountedPrice = offer.discountedPrice == null ? null : offer.discountedPrice.intValue();
        packageOffer.fullDiscount = packageOffer.discountedPrice != null && packageOffer.discountedPrice == 0;
        return packageOffer;
    }
}
