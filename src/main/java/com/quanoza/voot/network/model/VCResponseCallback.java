package com.quanoza.voot.network.model;

import unnamed.Nullable2;

public interface VCResponseCallback<T> {

    /**
     * responseBody is marked Nullable2, so handlers must cope with a null body.
     */
    void onResponse(long requestId, @Nullable2 T responseBody);

    void onFailure(long requestId, VCError error);
}
