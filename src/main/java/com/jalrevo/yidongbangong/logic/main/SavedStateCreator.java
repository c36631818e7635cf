/*
 * Rebuilds FragmentTabHost.SavedState objects and arrays of them from a Parcel, as required by the
 * Parcelable contract for that state class.
 */
package com.jalrevo.yidongbangong.logic.main;

import android.os.Parcel;
import android.os.Parcelable;

   final class SavedStateCreator
            implements Parcelable.Creator<FragmentTabHost.SavedState>  {

              @Override
              public FragmentTabHost.SavedState createFromParcel(Parcel source) {
                  // Reading is left to SavedState's Parcel constructor, which must read fields in
                  // the same order they were written.
                  return new FragmentTabHost.SavedState(source);
              }

              @Override
              public FragmentTabHost.SavedState[] newArray(int size) {
                  return new FragmentTabHost.SavedState[size];
              }
          }
