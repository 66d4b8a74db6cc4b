/*
 * Holds one of two actions, chosen by the constructor used; both run from c() and both return
 * t2.n_2.a. The five-holder constructor (kind 0) reads text from the previewView field, turns it
 * into a number and hands a ServerJob holding the other holders to P2.A_2.p on the given scope.
 * The FrameSource constructor (kind 1) rebinds the current camera to the PreviewView held in
 * previewView and reports problems through status. The field names fit kind 1 only: for kind 0,
 * controller holds the scope, and lifecycleOwner and analyzer hold state holders.
 */
package app.pose;

import P.c0_2;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import frames.FrameSource;

public final class CameraBinder implements F2.a_2 {
    public final int kind;
    public final c0_2 previewView;
    public final c0_2 status;
    public final Object controller;
    public final Object lifecycleOwner;
    public final Object analyzer;

    public CameraBinder(c0_2 previewView, c0_2 status, FrameSource controller, LifecycleOwner lifecycleOwner, FrameAnalyzerWrapper analyzer) {
        this.kind = 1;
        this.previewView = previewView;
        this.status = status;
        this.controller = controller;
        this.lifecycleOwner = lifecycleOwner;
        this.analyzer = analyzer;
    }

    public CameraBinder(U2.d_2 coroutineScope, c0_2 mutableState, c0_2 mutableState2, c0_2 mutableState3, c0_2 mutableState4) {
        this.kind = 0;
        this.controller = coroutineScope;
        this.previewView = mutableState;
        this.status = mutableState2;
        this.lifecycleOwner = mutableState3;
        this.analyzer = mutableState4;
    }

    @Override
    public final Object c() {
        int intValue;
        switch (this.kind) {
            case 0:
                Integer parsed = O2.m_2.a0((String) this.previewView.getValue());
                if (parsed != null) {
                    intValue = parsed.intValue();
                } else {
                    // When O2.m_2.a0 yields null for the text, 8765 is used instead.
                    intValue = 8765;
                }
                ServerJob serverJob = new ServerJob(intValue, this.status, (c0_2) this.lifecycleOwner, (c0_2) this.analyzer, null);
                P2.A_2.p((U2.d_2) this.controller, null, 0, serverJob, 3);
                return t2.n_2.a;
            default:
                FrameSource frameSource = (FrameSource) this.controller;
                LifecycleOwner owner = (LifecycleOwner) this.lifecycleOwner;
                FrameAnalyzerWrapper frameAnalyzerWrapper = (FrameAnalyzerWrapper) this.analyzer;
                PreviewView view = (PreviewView) this.previewView.getValue();
                t2.n_2 unit = t2.n_2.a;
                c0_2 mutableFlow = this.status;
                if (view == null) {
                    mutableFlow.setValue("预览尚未就绪");
                } else {
                    // Clearing status first means a successful rebind leaves it empty; if
                    // cameraProvider is null, nothing is bound and no message is written.
                    mutableFlow.setValue("");
                    Object result;
                    try {
                        // getClass() throws NullPointerException for a null frameSource, and
                        // because it sits inside the try, that failure is caught like a binding
                        // failure.
                        frameSource.getClass();
                        G2.k_2.e(owner, "lifecycleOwner");
                        G2.k_2.e(frameAnalyzerWrapper, "analyzer");
                        ProcessCameraProvider processCameraProvider = frameSource.cameraProvider;
                        if (processCameraProvider != null) {
                            frameSource.bindCamera(processCameraProvider, owner, view, frameSource.currentCamera, false);
                        }
                        result = unit;
                    } catch (Throwable th) {
                        result = r2.c_2.c(th);
                    }
                    Throwable bindError = t2.j_2.a(result);
                    if (bindError != null) {
                        String message = bindError.getMessage();
                        // A failure that has no message shows a fixed fallback text instead of an
                        // empty status.
                        mutableFlow.setValue(message == null ? "切换摄像头失败" : message);
                    }
                }
                return unit;
        }
    }
}
