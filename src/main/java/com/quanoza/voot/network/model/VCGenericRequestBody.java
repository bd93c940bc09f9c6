// Written from callers: request body plus its TypeToken, written as the bare body by VCRetrofitHelper.
package com.quanoza.voot.network.model;

import com.google.gson.reflect.TypeToken;

public class VCGenericRequestBody<T> {
    private final T body;
    private final TypeToken<T> typeToken;

    public VCGenericRequestBody(T body, TypeToken<T> typeToken) {
        this.body = body;
        this.typeToken = typeToken;
    }

    @SuppressWarnings("unchecked")
    public VCGenericRequestBody(T body, java.lang.reflect.Type type) {
        this(body, (TypeToken<T>) TypeToken.get(type));
    }

    public T getBody() { return body; }
    public TypeToken<T> getTypeToken() { return typeToken; }
}
