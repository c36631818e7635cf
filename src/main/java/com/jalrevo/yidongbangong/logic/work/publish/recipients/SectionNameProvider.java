/*
 * Gives the section decoration the grade name for each adapter position, looked up in the
 * activity's mSectionNames list.
 */
package com.jalrevo.yidongbangong.logic.work.publish.recipients;

class SectionNameProvider implements SectionCallback {
  final RecipientsActivity activity;

  SectionNameProvider(final RecipientsActivity activity) {
    this.activity = activity;
  }



    @Override
    public String getSectionKey(int position) {
       // A row with no grade name gets the key "-1".
       String key = "-1";
       // The position must be below the row count, because mSectionNames has one entry per row.
       if (activity.mSectionNames.get(position).getName()!=null){
           key =activity.mSectionNames.get(position).getName() ;
       }
        return key;
    }


    @Override
    public String getSectionLabel(int position) {
        // A null grade name gives an empty label.
        String label="";
        if (activity.mSectionNames.get(position).getName()!=null)
    label =activity.mSectionNames.get(position).getName() ;
        return label;
    }


}
