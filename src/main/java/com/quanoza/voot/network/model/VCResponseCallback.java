package com.quanoza.voot.network.model;

import androidx.annotation.Nullable;

public interface VCResponseCallback<T> {

    /**
     * responseBody is marked Nullable, so handlers must cope with a null body.
     */
    void onResponse(long requestId, @Nullable T responseBody);

    void onFailure(long requestId, VCError error);
}
