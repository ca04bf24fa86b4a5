package app.io;

import dd.l_2;

import java.io.IOException;

import ne.e_2;
import ne.i_2;
import ne.z_2;

/**
 * A sink that hands any {@link IOException} from the delegate to the
 * exception handler instead of throwing it.
 */
public class ExceptionHandlingSink extends i_2
{
    /**
     * Only IOException is caught. Any other exception from the delegate propagates and leaves
     * hasFailed unchanged.
     */
    public final l_2 exceptionHandler;

    /**
     * Set once an {@link IOException} has occurred. After that, writes
     * discard their data, and flush and close no longer touch the
     * underlying sink.
     */
    public boolean hasFailed;

    public ExceptionHandlingSink(z_2 delegate, l_2 onException)
    {
        super(delegate);
        exceptionHandler = onException;
    }

    @Override
    public void M(e_2 source, long byteCount)
    {
        if (hasFailed) {
            source.J0(byteCount);
        } else {
            try {
                super.M(source, byteCount);
            } catch (IOException e) {
                // The flag is set before the handler runs, so a handler that calls back into this
                // sink already finds it failed. The flag is never cleared.
                hasFailed = true;
                exceptionHandler.i(e);
            }
        }
    }

    @Override
    public void close()
    {
        if (hasFailed) {
        } else {
            try {
                super.close();
            } catch (IOException e) {
                hasFailed = true;
                exceptionHandler.i(e);
            }
        }

    }

    @Override
    public void flush()
    {
        if (hasFailed) {
        } else {
            try {
                super.flush();
            } catch (IOException e) {
                hasFailed = true;
                exceptionHandler.i(e);
            }
        }

    }
}
