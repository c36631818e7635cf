/*
 * Declares one method that fills the injectable members of a given ClusterFragment.
 */
package com.jalrevo.yidongbangong.injection;

import com.jalrevo.yidongbangong.logic.group.cluster.ClusterFragment;

public interface ClusterComponent {
  void inject(ClusterFragment fragment);
}
