/*
 * Declares two form-encoded POST calls whose full target URL is passed in by the caller through
 * @Url, which overrides the Retrofit base URL. Each sends its key, command, var and hash arguments
 * as named form fields and emits the parsed response through an Observable.
 */
package com.billing.iap.network;

import com.billing.iap.model.payu.CardBinResponse;

import unnamed.SIBinResponse;
import retrofit2.http.POST;
import retrofit2.http.Url;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

public interface PayUWebService {
    @POST @FormUrlEncoded
    Observable<CardBinResponse> check_isDomestic(@Url String url, @Field("key") String key, @Field("command") String command,
                                                @Field("var1") String var1, @Field("hash") String hash);

    @POST @FormUrlEncoded
    Observable<SIBinResponse> check_supportSI(@Url String url, @Field("key") String key, @Field("command") String command,
                                      @Field("var1") String var1, @Field("var2") String var2,
                                      @Field("var5") String var5, @Field("hash") String hash);
}
