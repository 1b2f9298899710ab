/*
 * Reads a list of text segments aloud by sending each one in turn to an online speech engine and
 * streaming the returned audio bytes into an AudioTrack that lives on its own HandlerThread.
 * Construction creates the SDK work directory, starts that audio thread and starts SDK
 * initialization on a separate thread. After that, play, pause, resume, stop and the seek methods
 * drive an IDLE, PLAYING and PAUSED state machine under the object's lock. Every speak request
 * carries an integer token from a generation counter, and engine callbacks whose token no longer
 * matches are dropped, so output from a cancelled request never reaches the track or the listener.
 * When a request reports its final packet the next segment is spoken, and after the last one the
 * track is released and the listener is told playback finished.
 */
package com.ixleria.android.kooreader;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.iflytek.sparkchain.core.SparkChain;
import com.iflytek.sparkchain.core.SparkChainConfig;
import com.iflytek.sparkchain.core.tts.OnlineTTS;
import com.iflytek.sparkchain.core.tts.TTS;
import com.iflytek.sparkchain.core.tts.TTSCallbacks;
import com.ninestars.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 听读管理器
 * 整合讯飞 SparkChain SDK 在线语音合成，提供段落管理、播放控制、进度跟踪。
 *
 * 1. 初始化：SDK 在独立线程中异步初始化，不会阻塞调用线程。
 * 2. 音频播放：合成得到的音频数据通过独立的 HandlerThread 写入 AudioTrack。
 */
public class AudioTTSManager {

    private static final String TAG = "AudioTTS";

    // 讯飞SDK工作目录
    private static final String WORK_DIR = "/sdcard/iflytek/Onlinetts";

    // 发音人
    private static final String VCN = "xiaoyan";

    // 音频参数
    private static final int SAMPLE_RATE = 16000;
    /**
     * The track is built from these three values, and engine bytes are written to it unchanged, so
     * they are played as 16 kHz mono 16-bit PCM.
     */
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_OUT_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;

    // AudioTrack 线程消息
    private static final int MSG_INIT_AUDIO = 0;
    /**
     * One looper handles these messages in the order they were sent, so a stop queued after a run
     * of writes is handled after those writes.
     */
    private static final int MSG_WRITE_AUDIO = 1;
    private static final int MSG_STOP_AUDIO = 2;

    // ==================== 状态枚举 ====================

    public enum State {
        /**
         * IDLE is also the state reached after the last segment finishes, not only after stop.
         */
        IDLE,    // 空闲（停止）
        PLAYING, // 播放中
        PAUSED   // 暂停
    }

    // ==================== 监听器 ====================

    public interface PlaybackListener {
        /** 段落切换 */
        void onParagraphChanged(int paragraphIndex, int totalParagraphs);
        /** 播放状态改变 */
        void onStateChanged(State newState);
        /** 错误回调 */
        void onError(String errorMessage);
        /** 全部播放完成 */
        void onPlaybackCompleted();
        /** 提示当前正在播放哪一句，便于 UI 同步跟随 */
        void onSegmentStarted(TextSegment segment);
        /** 引擎准备完成 */
        void onEngineReady();
        /** 引擎初始化失败 */
        void onEngineFailed();
    }

    // ==================== 核心成员 ====================

    private final Context context;
    /**
     * Holds only segments whose text is non-blank, because both content setters filter the rest
     * out, and currentParagraphIndex indexes into this list.
     */
    private final List<TextSegment> segments = new ArrayList<>();
    private volatile State state = State.IDLE;
    /**
     * Can equal segments.size() after the last segment finishes; stop and both content setters
     * reset it to 0.
     */
    private int currentParagraphIndex = 0;
    /**
     * Kept between 0.5 and 3.0 by setSpeed and read by mapSpeed only when an engine is created, so
     * a change takes effect from the next segment.
     */
    private float speechRate = 1.0f;
    private PlaybackListener listener;
    private final EngineFactory engineFactory;

    // 讯飞SDK状态
    private volatile boolean initialized = false;
    /**
     * Written by the init thread and reported by play and resume as the error text when the SDK is
     * not ready.
     */
    private String lastError = null;

    // 进程内共享：SDK 只初始化一次
    private static volatile boolean sdkInited = false;
    /**
     * Both fields are static and shared by every instance in the process. sdkInited becomes true
     * only when init returns 0, so after a failed init the next instance tries again.
     */
    private static final Object sdkLock = new Object();

    // AudioTrack 相关
    private volatile AudioTrack audioTrack;
    private volatile Handler audioHandler;
    private HandlerThread audioThread;

    /**
     * Only the engine of the latest request is kept here, because a new one is created for every
     * segment.
     */
    private Engine engine;
    private boolean synthFinished = false;
    /**
     * Bumped by every new request and by pause, stop and seek; callbacks whose tag differs from
     * its current value are ignored.
     */
    private final AtomicInteger generation = new AtomicInteger(0);

    /**
     * One callback object is registered on every engine, so all results and errors funnel into
     * handleResult and handleError with their request tag.
     */
    private final TTSCallbacks ttsCallbacks = new TTSCallbacks() {
        @Override
        public void onResult(TTS.TTSResult result, Object userTag) {
            handleResult(result.getData(), result.getStatus(), userTag);
        }

        @Override
        public void onError(TTS.TTSError error, Object userTag) {
            // A null error is reported as code -1 with a generic message instead of throwing on
            // the callback thread.
            int code = error != null ? error.getCode() : -1;
            String msg = error != null ? error.getErrMsg() : "未知错误";
            handleError(code, msg, userTag);
        }
    };

    /**
     * The package-private constructor accepts any implementation, so tests can use a fake engine;
     * speed arrives already mapped to 0-100 by mapSpeed.
     */
    public interface EngineFactory {
        Engine create(TTSCallbacks callbacks, int speed);
    }

    /**
     * speakCurrentParagraph treats a nonzero return from speak as a failed request and reports it
     * to the listener.
     */
    public interface Engine {
        int speak(String text, Object requestTag);

        void stop();
    }

    /**
     * Each call builds a new OnlineTTS with the fixed voice, pitch and volume of 50, and registers
     * the shared callbacks on it.
     */
    private static final class SparkEngineFactory implements EngineFactory {
        @Override
        public Engine create(TTSCallbacks callbacks, int speed) {
            final OnlineTTS tts = new OnlineTTS(VCN);
            tts.speed(speed);
            tts.pitch(50);
            tts.volume(50);
            tts.bgs(0);
            tts.registerCallbacks(callbacks);
            return new Engine() {
                @Override
                public int speak(String text, Object requestTag) {
                    // The request tag passed here is the generation token, and handleResult and
                    // handleError use it to tell current callbacks from stale ones.
                    return tts.aRun(text, TTS.RequestType.Online.getValue(), requestTag);
                }

                @Override
                public void stop() {
                    tts.stop();
                }
            };
        }
    }

    // ==================== 构造与初始化 ====================

    public AudioTTSManager(Context context) {
        this(context, new SparkEngineFactory(), false);
    }

    /**
     * With skipInitForTest the directory, audio thread and SDK setup are all skipped and the
     * manager counts as ready; audioHandler stays null, so handleResult drops audio data.
     */
    AudioTTSManager(Context context, EngineFactory engineFactory, boolean skipInitForTest) {
        this.context = context;
        this.engineFactory = engineFactory;
        if (skipInitForTest) {
            initialized = true;
            return;
        }
        // 创建 SDK 工作目录
        createWorkDir();
        // 启动 AudioTrack 线程
        startAudioThread();
        // 异步初始化讯飞 SDK
        initSparkChainAsync();
    }

    /**
     * Failures are only logged, so construction goes on even if the directory cannot be made.
     */
    private void createWorkDir() {
        try {
            File dir = new File(WORK_DIR);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Exception e) {
            Log.e(TAG, "createWorkDir failed", e);
        }
    }

    /**
     * Creating, writing to and releasing the AudioTrack all happen on this one looper, so they
     * never overlap. A blocking stream write delays later messages here instead of the engine
     * callback thread.
     */
    private void startAudioThread() {
        audioThread = new HandlerThread("iflytek-tts-audio");
        audioThread.start();
        audioHandler = new Handler(audioThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_INIT_AUDIO:
                        initAudioTrack();
                        break;
                    case MSG_WRITE_AUDIO:
                        byte[] data = (byte[]) msg.obj;
                        writeAudio(data);
                        break;
                    case MSG_STOP_AUDIO:
                        stopAudioTrack();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Does nothing if a track already exists, so repeated play or resume calls reuse it until
     * MSG_STOP_AUDIO releases it.
     */
    private void initAudioTrack() {
        if (audioTrack != null) return;
        try {
            int bufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT);
            // getMinBufferSize returns a negative error code when it cannot compute a size, so
            // 8192 bytes is used instead.
            if (bufferSize <= 0) bufferSize = 8192;
            audioTrack = new AudioTrack(
                    AudioManager.STREAM_MUSIC,
                    SAMPLE_RATE,
                    CHANNEL_CONFIG,
                    AUDIO_FORMAT,
                    bufferSize,
                    AudioTrack.MODE_STREAM
            );
            // Playback starts before any data arrives; in stream mode audio sounds as soon as
            // writeAudio feeds it.
            audioTrack.play();
            Log.d(TAG, "initAudioTrack ok");
        } catch (Exception e) {
            Log.e(TAG, "initAudioTrack failed", e);
        }
    }

    /**
     * Data is dropped when no track exists, for example after a stop released it or track creation
     * failed.
     */
    private void writeAudio(byte[] data) {
        if (audioTrack == null || data == null || data.length == 0) return;
        try {
            audioTrack.write(data, 0, data.length);
        } catch (Exception e) {
            Log.e(TAG, "writeAudio failed", e);
        }
    }

    /**
     * stop and release each have their own try, so release still runs if stop throws. Clearing the
     * field lets the next MSG_INIT_AUDIO build a fresh track.
     */
    private void stopAudioTrack() {
        try {
            if (audioTrack != null) {
                try { audioTrack.stop(); } catch (Exception e) { Log.w(TAG, "stopAudioTrack stop ignored", e); }
                try { audioTrack.release(); } catch (Exception e) { Log.w(TAG, "stopAudioTrack release ignored", e); }
                audioTrack = null;
                Log.d(TAG, "stopAudioTrack ok");
            }
        } catch (Exception e) {
            Log.e(TAG, "stopAudioTrack failed", e);
        }
    }

    /**
     * Runs on the caller's thread instead of being queued, so sound stops at once even while many
     * write messages wait on the audio thread; release still comes later through MSG_STOP_AUDIO.
     */
    private void muteAudioImmediately() {
        try {
            AudioTrack track = audioTrack;
            if (track != null) {
                track.stop();
                Log.d(TAG, "muteAudioImmediately stopped");
            }
        } catch (Exception e) {
            Log.e(TAG, "muteAudioImmediately failed", e);
        }
    }

    /**
     * If an earlier instance already succeeded, the manager is marked ready at once and no thread
     * is started.
     */
    private void initSparkChainAsync() {
        if (sdkInited) {
            initialized = true;
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The lock lets only one thread run SDK init at a time across all instances.
                synchronized (sdkLock) {
                    // 双重检查：可能在等待锁的过程中已经被其他实例初始化
                    if (sdkInited) {
                        initialized = true;
                        return;
                    }
                    try {
                        // The app id, key and secret come from string resources.
                        String appId = context.getString(R.string.iflytek_app_id);
                        String apiKey = context.getString(R.string.iflytek_api_key);
                        String apiSecret = context.getString(R.string.iflytek_api_secret);
                        SparkChainConfig config = SparkChainConfig.builder()
                                .appID(appId)
                                .apiKey(apiKey)
                                .apiSecret(apiSecret);

                        int ret = SparkChain.getInst().init(context, config);
                        // A return value of 0 counts as success; any other value is stored in
                        // lastError together with the code.
                        initialized = (ret == 0);
                        if (ret == 0) {
                            sdkInited = true;
                            Log.d(TAG, "SparkChain init success");
                        } else {
                            lastError = "讯飞SDK初始化失败，错误码:" + ret;
                            Log.e(TAG, lastError);
                        }
                    } catch (Exception e) {
                        initialized = false;
                        lastError = "讯飞SDK初始化异常:" + e.getMessage();
                        Log.e(TAG, lastError, e);
                    }
                    // The listener is called on this init thread, not the main thread. A listener
                    // set after this point gets neither callback and must check isReady instead.
                    if (listener != null) {
                        if (initialized) {
                            listener.onEngineReady();
                        } else {
                            listener.onEngineFailed();
                        }
                    }
                }
            }
        }, "iflytek-sdk-init").start();
    }



    // ==================== TTS回调处理 ====================

    void handleResult(byte[] data, int status, Object userTag) {
        // Callbacks from a paused, stopped or superseded request are dropped here.
        if (!isCurrentToken(userTag)) return;
        if (data != null && data.length > 0) {
            Handler handler = audioHandler;
            if (handler != null) {
                // 数据包入队到音频线程，不阻塞回调线程
                Message msg = handler.obtainMessage(MSG_WRITE_AUDIO, data);
                handler.sendMessage(msg);
            }
        }
        // nextParagraph runs while this segment's audio may still be queued on the audio thread,
        // so the next request's synthesis overlaps playback of the current one.
        if (status == 2) {
            synthFinished = true;
            // 本段合成结束，切换到下一段
            nextParagraph();
        }
    }

    /**
     * Only reports the error; it neither changes state nor moves to another segment.
     */
    void handleError(int errCode, String errMsg, Object userTag) {
        if (!isCurrentToken(userTag)) return;
        Log.e(TAG, "onError code=" + errCode + " msg=" + errMsg);
        PlaybackListener currentListener = listener;
        if (currentListener != null) {
            currentListener.onError("合成出错：" + errMsg);
        }
    }

    /**
     * The PLAYING check stops a final callback that arrives after pause or stop from restarting
     * speech. For example, with 3 segments at index 2 the index becomes 3, so state turns IDLE,
     * the track is released, then onStateChanged(IDLE) and onPlaybackCompleted fire in that order.
     */
    private synchronized void nextParagraph() {
        if (state != State.PLAYING) return;
        currentParagraphIndex++;
        if (currentParagraphIndex >= segments.size()) {
            // 全部段落已播放完毕
            state = State.IDLE;
            if (audioHandler != null) {
                audioHandler.sendEmptyMessage(MSG_STOP_AUDIO);
            }
            if (listener != null) {
                listener.onStateChanged(State.IDLE);
                listener.onPlaybackCompleted();
            }
            return;
        }
        if (listener != null) listener.onParagraphChanged(currentParagraphIndex, segments.size());
        speakCurrentParagraph();
    }

    // ==================== 内容设置 ====================

    public synchronized void setContent(String text) {
        // Stopping first invalidates the token of any running request before the list it indexes
        // is replaced.
        stop();
        segments.clear();
        currentParagraphIndex = 0;
        if (text == null || text.isEmpty()) {
            Log.d(TAG, "setContent empty");
            return;
        }
        Log.d(TAG, "setContent " + text.length() + " chars");
        // 按空行分割段落
        String[] parts = text.split("\\n\\s*\\n|\\r\\n\\s*\\r\\n");
        int index = 0;
        for (String part : parts) {
            String trimmed = part.trim();
            if (!trimmed.isEmpty()) {
                segments.add(new TextSegment(trimmed, index, 0, 0));
                index++;
            }
        }
        Log.d(TAG, segments.size() + " paragraphs");
    }

    /**
     * Keeps the given segment objects as they are, skipping null entries and those whose text is
     * blank.
     */
    public synchronized void setSegments(List<TextSegment> newSegments) {
        stop();
        segments.clear();
        currentParagraphIndex = 0;
        if (newSegments != null) {
            for (TextSegment segment : newSegments) {
                if (segment != null && !segment.text.trim().isEmpty()) {
                    segments.add(segment);
                }
            }
        }
        Log.d(TAG, segments.size() + " segments");
    }

    // ==================== 播放控制 ====================

    public synchronized void play() {
        // The SDK failure text is reported when there is one, and state stays as it was.
        if (!initialized) {
            if (listener != null) {
                listener.onError(lastError != null ? lastError : "讯飞SDK未初始化");
            }
            return;
        }
        if (segments.isEmpty()) {
            if (listener != null) listener.onError("无朗读内容");
            return;
        }

        // State must be PLAYING before speakCurrentParagraph, which returns early otherwise.
        state = State.PLAYING;
        if (listener != null) listener.onStateChanged(state);
        // The init message is queued before any write the new request can cause, so the track
        // exists when the first packet arrives.
        if (audioHandler != null) audioHandler.sendEmptyMessage(MSG_INIT_AUDIO);
        synthFinished = false;
        speakCurrentParagraph();
    }

    private synchronized void speakCurrentParagraph() {
        if (state != State.PLAYING) return;
        if (!initialized || segments.isEmpty() || currentParagraphIndex >= segments.size()) {
            return;
        }

        TextSegment segment = segments.get(currentParagraphIndex);
        String text = segment.text;
        if (text.isEmpty()) {
            nextParagraph();
            return;
        }

        if (listener != null) {
            listener.onSegmentStarted(segment);
        }

        try {
            // The token is bumped before the request starts, so callbacks from any earlier request
            // are ignored from here on.
            int token = generation.incrementAndGet();
            engine = engineFactory.create(ttsCallbacks, mapSpeed());
            int ret = engine.speak(text, token);
            Log.d(TAG, "aRun ret=" + ret + " text=" + text.substring(0, Math.min(20, text.length())) + "...");
            if (ret != 0) {
                if (listener != null) {
                    listener.onError("合成失败，错误码:" + ret);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "speakCurrentParagraph failed", e);
            if (listener != null) {
                listener.onError("合成异常:" + e.getMessage());
            }
        }
    }

    /**
     * For example rate 1.0 gives 50 and 1.5 gives 75, while 3.0 gives 150, which is clamped to
     * 100, so every rate above 2.0 maps to 100.
     */
    private int mapSpeed() {
        // 讯飞 speed 范围 0-100，语速 1.0 对应 50
        int s = (int) (speechRate * 50);
        if (s < 0) s = 0;
        if (s > 100) s = 100;
        return s;
    }

    /**
     * Bumps the token, stops the engine, silences and then releases the track; resume later
     * restarts the current segment from its beginning.
     */
    public synchronized void pause() {
        if (state != State.PLAYING) {
            Log.w(TAG, "pause ignored, state=" + state);
            return;
        }
        Log.d(TAG, "pause");
        generation.incrementAndGet();
        stopActiveTTS();
        muteAudioImmediately();
        if (audioHandler != null) {
            audioHandler.sendEmptyMessage(MSG_STOP_AUDIO);
        }
        state = State.PAUSED;
        if (listener != null) listener.onStateChanged(state);
    }

    /**
     * From IDLE or PLAYING this behaves exactly like play.
     */
    public synchronized void resume() {
        if (state != State.PAUSED) {
            Log.w(TAG, "resume fallback to play, state=" + state);
            play();
            return;
        }
        Log.d(TAG, "resume");
        if (!initialized) {
            if (listener != null) listener.onError(lastError != null ? lastError : "讯飞SDK未初始化");
            return;
        }
        if (segments.isEmpty()) {
            if (listener != null) listener.onError("无朗读内容");
            return;
        }
        state = State.PLAYING;
        if (listener != null) listener.onStateChanged(state);
        if (audioHandler != null) audioHandler.sendEmptyMessage(MSG_INIT_AUDIO);
        synthFinished = false;
        speakCurrentParagraph();
    }

    /**
     * Also resets the position to the first segment, and notifies the listener even when already
     * idle.
     */
    public synchronized void stop() {
        Log.d(TAG, "stop");
        generation.incrementAndGet();
        stopActiveTTS();
        muteAudioImmediately();
        if (audioHandler != null) {
            audioHandler.sendEmptyMessage(MSG_STOP_AUDIO);
        }
        state = State.IDLE;
        currentParagraphIndex = 0;
        if (listener != null) listener.onStateChanged(State.IDLE);
    }

    /**
     * The index stops at the last segment. Only while PLAYING does a new request start, and it
     * bumps the token itself; when paused or idle only the position moves.
     */
    public synchronized void skipForward() {
        if (segments.isEmpty()) return;
        currentParagraphIndex = Math.min(currentParagraphIndex + 1, segments.size() - 1);
        if (listener != null) listener.onParagraphChanged(currentParagraphIndex, segments.size());
        stopActiveTTS();
        if (state == State.PLAYING) speakCurrentParagraph();
    }

    public synchronized void skipBackward() {
        if (segments.isEmpty()) return;
        currentParagraphIndex = Math.max(currentParagraphIndex - 1, 0);
        if (listener != null) listener.onParagraphChanged(currentParagraphIndex, segments.size());
        stopActiveTTS();
        if (state == State.PLAYING) speakCurrentParagraph();
    }

    /**
     * The target is clamped, so with 5 segments a request for 9 goes to 4 and one for -2 goes to
     * 0.
     */
    public synchronized void seekToParagraph(int paragraphIndex) {
        if (segments.isEmpty()) return;
        int target = Math.max(0, Math.min(paragraphIndex, segments.size() - 1));
        generation.incrementAndGet();
        stopActiveTTS();
        currentParagraphIndex = target;
        if (listener != null) listener.onParagraphChanged(currentParagraphIndex, segments.size());
        if (state == State.PLAYING) speakCurrentParagraph();
    }

    /**
     * Values outside 0.5 to 3.0 are clamped, so 5.0 becomes 3.0.
     */
    public void setSpeed(float speed) {
        this.speechRate = Math.max(0.5f, Math.min(3.0f, speed));
    }

    public float getSpeed() {
        return speechRate;
    }

    // ==================== 状态查询 ====================

    public State getState() {
        return state;
    }

    public int getCurrentParagraphIndex() {
        return currentParagraphIndex;
    }

    public int getTotalParagraphs() {
        return segments.size();
    }

    /**
     * Listener methods are called on the caller's thread, the SDK init thread and the engine
     * callback thread.
     */
    public void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return initialized;
    }

    public String getLastError() {
        return lastError;
    }

    // ==================== 资源释放 ====================

    public void release() {
        // stop queues MSG_STOP_AUDIO first, and quitSafely still handles messages already due, so
        // the track is released before the audio thread ends.
        stop();
        if (audioThread != null) {
            audioThread.quitSafely();
            audioThread = null;
        }
        audioHandler = null;
        // After release, play and resume report the not-initialized error instead of speaking.
        initialized = false;
    }

    // ==================== 内部工具 ====================

    private boolean isCurrentToken(Object userTag) {
        // Tags that are not Integer are rejected, as are tokens from any earlier generation.
        return userTag instanceof Integer && ((Integer) userTag) == generation.get();
    }

    /**
     * The field is cleared even if stop throws, so the same engine is not stopped twice.
     */
    private void stopActiveTTS() {
        try {
            Engine activeEngine = engine;
            if (activeEngine != null) {
                activeEngine.stop();
            }
        } catch (Exception e) {
            Log.e(TAG, "stopActiveTTS failed", e);
        }
        engine = null;
    }

}
