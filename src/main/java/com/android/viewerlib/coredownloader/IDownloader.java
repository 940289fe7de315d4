package com.android.viewerlib.coredownloader;

import com.android.viewerlib.utility.RWException;

/**
 * A download of one volume's content: where it comes from and where it goes, then started.
 */
public interface IDownloader {
    void set_file_name(String fileName);

    void set_source_url(String url);

    void set_target_dir(String dir);

    void start_download() throws RWException;
}
