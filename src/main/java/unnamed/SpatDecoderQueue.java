/*
 * Java handle to a native decoder queue that takes audio data, silence and an end-of-stream flag.
 * The base NativeObject is given the pointer converted by SpatDecoderQueue_SWIGUpcast, while
 * nativePointer keeps the address used by this class's own calls. Each ChannelMap argument crosses
 * JNI as its swigValue integer.
 */
package unnamed;

import com.twobigears.audio360.Audio360JNI;
import com.twobigears.audio360.ChannelMap;

import java.math.BigInteger;

public class SpatDecoderQueue extends NativeObject {
  /**
   * Address for this class's own native calls; the base class holds its own converted copy.
   */
  public transient long nativePointer;
  public SpatDecoderQueue(long ptr, boolean owned) {
    super(Audio360JNI.SpatDecoderQueue_SWIGUpcast(ptr), owned);
    nativePointer = ptr;
  }

  public static long getPointer(SpatDecoderQueue obj) {
    return (obj == null) ? 0 : obj.nativePointer;
  }

  @Override
  public synchronized void delete() {
    if (nativePointer != 0) {
      if (owned) {
        owned = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      nativePointer = 0;
    }
    super.delete();
  }

  public int enqueueDataFloat(java.nio.ByteBuffer data, int numSamples, ChannelMap channelMap) {
    return Audio360JNI.SpatDecoderQueue_enqueueDataFloat(this.nativePointer, this, data, numSamples, channelMap.swigValue());
  }

  public int enqueueDataInt16(java.nio.ByteBuffer data, int numSamples, ChannelMap channelMap) {
    return Audio360JNI.SpatDecoderQueue_enqueueDataInt16(this.nativePointer, this, data, numSamples, channelMap.swigValue());
  }

  public int enqueueSilence(int numSamples, ChannelMap channelMap) {
    return Audio360JNI.SpatDecoderQueue_enqueueSilence(this.nativePointer, this, numSamples, channelMap.swigValue());
  }

  public void flushQueue() {
    Audio360JNI.SpatDecoderQueue_flushQueue(this.nativePointer, this);
  }

  public boolean getEndOfStreamStatus() {
    return Audio360JNI.SpatDecoderQueue_getEndOfStreamStatus(this.nativePointer, this);
  }

  public int getFreeSpaceInQueue(ChannelMap channelMap) {
    return Audio360JNI.SpatDecoderQueue_getFreeSpaceInQueue(this.nativePointer, this, channelMap.swigValue());
  }

  /**
   * The count is returned as a BigInteger, so values past Long.MAX_VALUE are kept.
   */
  public BigInteger getNumSamplesDequeuedPerChannel() {
    return Audio360JNI.SpatDecoderQueue_getNumSamplesDequeuedPerChannel(this.nativePointer, this);
  }

  public int getQueueSize(ChannelMap channelMap) {
    return Audio360JNI.SpatDecoderQueue_getQueueSize(this.nativePointer, this, channelMap.swigValue());
  }

  public void setEndOfStream(boolean status) {
    Audio360JNI.SpatDecoderQueue_setEndOfStream(this.nativePointer, this, status);
  }

  public QueueEventListener eventListener;
  /**
   * The previous listener is deleted before the new one is stored and handed to the native queue;
   * the field keeps a Java reference to the listener the native side was given.
   */
  public void setEventListener(QueueEventListener listener) {
    if (eventListener != null) {
        eventListener.delete();
        eventListener = null;
    }
    eventListener = listener;
    this.attachEventListener(this.eventListener);
  }

  private void attachEventListener(QueueEventListener listener) {
    Audio360JNI.SpatDecoderQueue_setEventListenerInternal(this.nativePointer, this, QueueEventListener.getPointer(listener), listener); 
  }

}
