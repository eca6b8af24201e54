/*
 * Exposes the account menu rows as LiveData. The repository is built with setMoreMenuList as its
 * callback and pushes each list it produces into listMoreMenu.
 */
package com.talvevik.plus.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvevik.plus.models.AccountRow;
import com.talvevik.plus.repositories.MoreMenuRepository;

import java.util.List;

public class MoreMenuViewModel extends ViewModel implements MoreMenuRepository.MoreMenuRepoListener {

    private MutableLiveData<List<AccountRow>> listMoreMenu;
    private MoreMenuRepository repository;

    public MoreMenuViewModel() {
        this.listMoreMenu = new MutableLiveData<>();
        // Passing the method reference makes the repository report to this instance from
        // construction on.
        this.repository = new MoreMenuRepository(this::setMoreMenuList);
    }

    public MutableLiveData<List<AccountRow>> getListMoreMenu() {
        return listMoreMenu;
    }

    @Override
    public void setMoreMenuList(List<AccountRow> moreMenuList) {
        listMoreMenu.setValue(moreMenuList);
    }
}
