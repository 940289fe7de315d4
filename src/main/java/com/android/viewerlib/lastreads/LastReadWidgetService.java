package com.android.viewerlib.lastreads;

import android.content.Intent;
import android.widget.RemoteViewsService;

/**
 * The last-reads widget's list service: hands the widget host a LastReadRemoteViewsFactory.
 */
public class LastReadWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new LastReadRemoteViewsFactory(getApplicationContext(), intent);
    }
}
