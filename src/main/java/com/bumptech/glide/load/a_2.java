/*
 * Runs a list of image header parsers in order over the same image data and returns the first
 * definite answer: an orientation read from a stream, or an image type read from a stream or a
 * ByteBuffer. A stream without mark support is first wrapped in a RecyclableBufferedInputStream
 * backed by the array pool. The stream is then marked and reset after each parser, so every parser
 * starts from the same position. The buffer variant rewinds the buffer instead. A null input
 * returns -1 or UNKNOWN without calling any parser.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

public final class a_2 {
   /**
    * Returns the first orientation other than -1, in list order, so an earlier parser wins; a null
    * stream or an empty parser list gives -1.
    */
   public static int a(ArrayPool arrayPool, InputStream stream, List parsers) throws IOException {
      int orientation = -1;
      if (stream == null) {
         return -1;
      }
      if (!stream.markSupported()) {
         stream = new RecyclableBufferedInputStream(stream, arrayPool);
      }

      // Each parser reads from the marked start of the stream.
      stream.mark(5242880);
      int size = parsers.size();
      for (int i = 0; i < size; i++) {
         ImageHeaderParser parser = (ImageHeaderParser)parsers.get(i);
         int result;
         try {
            result = parser.getOrientation(stream, arrayPool);
         } finally {
            // Resetting in finally returns the stream to the mark even if a parser throws; the
            // exception still propagates and later parsers are not tried.
            stream.reset();
         }
         if (result != -1) {
            orientation = result;
            break;
         }
      }
      return orientation;
   }

   /**
    * Walks the parsers in the same way as the orientation lookup but stops at the first type other
    * than UNKNOWN.
    */
   public static ImageHeaderParser.ImageType c(ArrayPool arrayPool, InputStream stream, List parsers) throws IOException {
      if (stream == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      }
      if (!stream.markSupported()) {
         stream = new RecyclableBufferedInputStream(stream, arrayPool);
      }

      // Each parser reads from the marked start of the stream.
      stream.mark(5242880);
      int size = parsers.size();
      ImageHeaderParser.ImageType type;
      for (int i = 0; i < size; i++) {
         ImageHeaderParser parser = (ImageHeaderParser)parsers.get(i);
         try {
            type = parser.getType(stream);
         } finally {
            stream.reset();
         }
         if (type != ImageHeaderParser.ImageType.UNKNOWN) {
            return type;
         }
      }
      type = ImageHeaderParser.ImageType.UNKNOWN;
      return type;
   }

   /**
    * Buffer variant: a ByteBuffer needs no mark, so the buffer is rewound after each parser
    * instead.
    */
   public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
      if (buffer == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      }
      int size = parsers.size();
      ImageHeaderParser.ImageType type;
      for (int i = 0; i < size; i++) {
         ImageHeaderParser parser = parsers.get(i);
         try {
            type = parser.getType(buffer);
         } finally {
            // Rewinding in finally gives the next parser the buffer from its start, even after a
            // parser throws.
            ByteBufferUtil.rewind(buffer);
         }
         if (type != ImageHeaderParser.ImageType.UNKNOWN) {
            return type;
         }
      }
      type = ImageHeaderParser.ImageType.UNKNOWN;
      return type;
   }
}
