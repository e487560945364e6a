// Stand-in for the Unify picture handler that 4.1.6 lacks: an image generator for a stored picture, named by its source ID, that also saves uploads.
package com.tcdng.unify.core.resource;

import com.tcdng.unify.core.UnifyException;
import com.tcdng.unify.core.annotation.Singleton;
import com.tcdng.unify.core.data.UploadedFile;

/**
 * Convenient abstract base class for picture handlers. A handler is an image generator, so the
 * 4.1.6 image control (which ui-picture shows its picture with) renders a handler value through
 * {@link #generate(java.io.OutputStream)} once its source ID is set. Each use gets its own
 * handler, since the source ID is its state.
 * 
 */
@Singleton(false)
public abstract class AbstractPictureHandler extends AbstractImageGenerator {

    private Object sourceId;

    public Object getSourceId() {
        return sourceId;
    }

    public void setSourceId(Object sourceId) {
        this.sourceId = sourceId;
    }

    @Override
    public boolean isReady() throws UnifyException {
        return sourceId != null;
    }

    /**
     * Saves an uploaded picture.
     * 
     * @param uploadedFile
     *            the uploaded picture
     * @return the source ID of the saved picture
     */
    public abstract Object save(UploadedFile uploadedFile) throws UnifyException;
}
