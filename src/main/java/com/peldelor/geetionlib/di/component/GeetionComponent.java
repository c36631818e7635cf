package com.peldelor.geetionlib.di.component;

import com.peldelor.geetionlib.base.AppManager;
import com.peldelor.geetionlib.base.service.BaseService;
import com.peldelor.geetionlib.vender.imageloader.ImageLoader;
import com.peldelor.geetionlib.vender.request.RequestView;

/**
 * What the application gives every screen: the REST services, the sink for failed requests, the
 * live activities and the image loader.
 */
public interface GeetionComponent {

    BaseService baseService();

    RequestView requestView();

    AppManager appManager();

    ImageLoader imageLoader();
}
