package com.solvovel.enterprise.b2c.shared.business;

import com.solvovel.enterprise.b2c.shared.constants.VolumeType;
import com.solvovel.enterprise.data.mnemo.storage.FileUploadResp;
import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Component;
import com.tcdng.unify.core.annotation.Configurable;
import com.tcdng.unify.core.data.UploadedFile;
import com.tcdng.unify.core.resource.AbstractPictureHandler;
import com.tcdng.unify.core.resource.ImageFormat;
import com.tcdng.unify.core.util.IOUtils;

import java.io.OutputStream;

/**
 * Platform picture handler.
 *
 */
@Component("platform-picturehandler")
public class PlatformPictureHandlerImpl extends AbstractPictureHandler {

    @Configurable
    private PlatformUtilities pu;

    @Override
    public Object save(UploadedFile uploadedFile) throws UnifyException {
        String fileId = (String) getSourceId();
        // Without a source ID a new photograph file signature is created. The ID uploaded to the
        // hub is returned only when the upload succeeds; otherwise the source ID is kept.
        if (fileId == null) {
            fileId = pu.createFileSignature(VolumeType.PHOTOGRAPH);
        }

        FileUploadResp resp = pu.sendUploadToHub(fileId, uploadedFile);
        return resp != null && resp.isSuccessful() ? fileId : getSourceId();
    }

    @Override
    public ImageFormat generate(OutputStream outputStream) throws UnifyException {
        String fileId = (String) getSourceId();
        if (fileId != null) {
            UploadedFile uploadedFile = pu.receiveUploadedFileFromHub(fileId);
            if (uploadedFile != null) {
                // With no ID or no file nothing is written, yet the wildcard format is still
                // returned.
                IOUtils.writeAll(outputStream, uploadedFile.getData());
            }
        }

        return ImageFormat.WILDCARD;
    }
}
