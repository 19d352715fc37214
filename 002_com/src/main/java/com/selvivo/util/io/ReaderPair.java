package com.selvivo.util.io;

import com.selvivo.util.contract.Contract;

import java.io.IOException;
import java.io.Reader;

/**
 * Given two instances of Reader (car and cdr)
 * a ReaderPair-instance will let you read 
 * from car until car is at the end of stream
 * and read from cdr aftwerwards
 *
 * car is closed as soon as its end of stream is
 * reached; closing the ReaderPair closes both readers.
 */
public class ReaderPair
  extends Reader
{
 
  /**
   * begin is null once finishBegin has closed it at end of stream. end is closed in the finally
   * block, so it is closed even when closing begin throws.
   */
  public void close() throws IOException
  {
    // if begin != null => should be closed as
    // well
    // if begin == null => if is already closed
    // by "this"

    try
    {
      if (begin != null)
        begin.close();
    }
    finally
    {
      end.close();
    }

  }

  /**
   * We would really not want to start with
   * null because later on we just need to read from one
   * of the objects. Additional null checks would
   * unnecessarily slow down the ReaderPair
   */
  public ReaderPair (Reader car, Reader cdr)
  {
    // Both readers must be non-null; the read methods use end without checking.
    Contract.require(car != null && cdr != null);
    begin = car;
    end = cdr;
  }

  public int read(char[] cbuf, int off, int len) throws IOException
  {
    int charsRead = 0;
    if (begin != null)
    {
      // Some streams will not move to their
      // end on read(x rd, int off,int len)
     charsRead = begin.read(cbuf,off,len);
    }

    // begin has ended: close it and count zero characters read, so this call can still return data
    // from end.
    if (charsRead < 0)
    {
      finishBegin();
      // and continue below. Setting
      // charsRead to "0" is the only
      // sensible "infobit" that we have
      // left

      charsRead  = 0;
    }

    //* if charsRead < len:
    //* charsRead == -1 =>
    //*   end beginStream + return end-stream
    //*   returnval
    //* charsRead >= 0 =>
    //*   calculate the still-free length to use
    //*   or to surrender it
    if (begin == null && charsRead < len)
    {
      // Once begin has ended, fill the buffer from end in the same call, starting after any
      // characters taken from begin.
      int result = end.read(cbuf,off+charsRead,len-charsRead);
      if (result < 0)
      {
        // keep the characters already read from begin
        return charsRead > 0 ? charsRead : result;
      } else
      {
        return result + charsRead;
      }

    } else
    {
      return charsRead;
    }
  }

  public int read() throws IOException
  {
    if (begin != null)
    {
      int charRead = begin.read();
      if (charRead > -1)
      {
        return charRead;
      }
      else
      {
        finishBegin();
      }
    }
    return end.read();
  }

  /**
   * Close errors are swallowed. Setting begin to null sends every later read straight to end and
   * keeps close() from closing begin again.
   */
  private void finishBegin()
  {
        try
        {
          begin.close();
        }
        catch (IOException ie)
        {
          //
          // IOException occurred that we let slip through ?
          //
        }
        begin = null;
  }

  private Reader begin;
  private final Reader end;
}
