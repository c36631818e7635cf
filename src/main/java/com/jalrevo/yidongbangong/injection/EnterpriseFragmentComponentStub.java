package com.jalrevo.yidongbangong.injection;

/*package*/ class EnterpriseFragmentComponentStub {}
