/*
 * Holds the WorkListView passed to its constructor for WorkManagerFactory to read. For
 * WorkFactory, it returns a WorkApiImpl typed as WorkApi without copying it.
 */
package com.jalrevo.yidongbangong.di.factory;

import com.jalrevo.yidongbangong.logic.work.WorkApi;
import com.jalrevo.yidongbangong.logic.work.WorkApiImpl;
import com.jalrevo.yidongbangong.logic.work.WorkListView;

public class WorkModule {
    private WorkListView workManager;

    public WorkModule(WorkListView workManager) {
        this.workManager = workManager;
    }

    WorkListView getWorkManager() {
        return this.workManager;
    }

    /**
     * An identity upcast: a null argument comes back as null.
     */
    WorkApi bindWork(WorkApiImpl workRepository) {
        return workRepository;
    }
}
