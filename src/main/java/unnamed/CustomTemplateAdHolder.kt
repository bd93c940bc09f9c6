// The loaded BLS custom-template ad (with video) the app keeps until it is shown or purged.
package unnamed

import com.google.android.gms.ads.formats.NativeCustomTemplateAd

class CustomTemplateAdHolder(val ad: NativeCustomTemplateAd)
