/*
 * Base for the managers: keeps the owning ManagersLayer so subclasses can reach sibling managers,
 * and passes its context to ApplicationComponent.
 */
package com.cydenia.kids.managers;

import com.cydenia.kids.ApplicationComponent;

public class BaseManager extends ApplicationComponent {
    private final ManagersLayer mManagersLayer;

    public BaseManager(ManagersLayer managersLayer) {
        super(managersLayer.getContext());

        mManagersLayer = managersLayer;
    }

    protected ManagersLayer getManagers() {
        return mManagersLayer;
    }
}
