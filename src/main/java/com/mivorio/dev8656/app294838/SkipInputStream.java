/*
 * skip keeps calling the wrapped stream's skip until the requested count is reached, and returns
 * the bytes actually passed, for example 4 for skip(10) with 4 left.
 */
package com.mivorio.dev8656.app294838;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class SkipInputStream extends FilterInputStream {

	public SkipInputStream(final InputStream in) {
	    super(in);
	}

    @Override
    public final long skip(final long bytesToSkip) throws IOException {
    	long actualSkipped = 0;
    	long skipped;
    	while (actualSkipped < bytesToSkip) {
    		skipped = in.skip(bytesToSkip - actualSkipped);
    		// A zero result could mean a stall or the end of the stream, so one byte is read; -1
    		// ends the loop, and a byte read counts as skipped.
    		if( skipped == 0L) {
    			if(read() < 0) {
    			    break;
    			}
    			skipped++;
    		}
    		actualSkipped += skipped;
    	}
    	return actualSkipped;
    }
}
