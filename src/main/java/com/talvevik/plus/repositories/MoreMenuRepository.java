/*
 * Passes the more-menu rows produced by a MoreMenuDataSource through to the listener given at
 * construction. The data source is created in the constructor with this repository as its
 * callback.
 */
package com.talvevik.plus.repositories;

import com.talvevik.plus.datasource.MoreMenuDataSource;
import com.talvevik.plus.models.AccountRow;

import java.util.List;

public class MoreMenuRepository implements MoreMenuDataSource.MoreMenuResponseListener {

    private MoreMenuRepoListener moreMenuRepoListener;
    private MoreMenuDataSource moreMenuDataSource;

    public interface MoreMenuRepoListener {
        void setMoreMenuList(List<AccountRow> moreMenuList);
    }

    public MoreMenuRepository(MoreMenuRepository.MoreMenuRepoListener listener) {
        this.moreMenuRepoListener = listener;
        // The method reference makes the data source report back into this repository's
        // setMoreMenuList, which then forwards to the caller's listener.
        moreMenuDataSource = new MoreMenuDataSource(this::setMoreMenuList);
    }


    @Override
    public void setMoreMenuList(List<AccountRow> moreMenuList) {
        // Forwards the list unchanged, including a null or empty list.
        moreMenuRepoListener.setMoreMenuList(moreMenuList);
    }
}
