package app.viewer;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class CacheFiles {
    /**
     * The same url always maps to the same file. abs() drops the sign and leading zeros vanish, so
     * name lengths vary.
     */
    public static File getCacheFile(File cacheDir, String url) {
        MessageDigest digest;
        byte[] hash = null;
        byte[] bytesOfMessage = url.getBytes();
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(bytesOfMessage);
            hash = digest.digest();
        } catch (NoSuchAlgorithmException e) {
            // Should never happen to get an MD5, as a standard Java algorithm.
        }
        // file name is the MD5 of the url in base 36
        return  new File(cacheDir, new BigInteger(hash).abs().toString(36));
    }
}
