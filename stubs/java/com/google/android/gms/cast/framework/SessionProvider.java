// Stand-in for Cast: makes sessions of one kind (no cast device here, so none are made).
package com.google.android.gms.cast.framework;

import android.content.Context;

public abstract class SessionProvider {

    private final Context context;
    private final String category;

    protected SessionProvider(Context context, String category) {
        this.context = context;
        this.category = category;
    }

    public final String getCategory() {
        return category;
    }

    public final Context getContext() {
        return context;
    }
}
