/*
 * Fixed catalogue of the third-party components the app credits, exposed as one shared static list
 * of LicenseEntry values built once when the class initializes. The class is abstract and has no
 * other members, so it serves only as a holder for the list.
 */
package app.pose;

import java.util.List;

/** 第三方组件许可清单 */
public abstract class Licenses {
    public static final List<LicenseEntry> entries = u2.m_2.o(new LicenseEntry[]{
            new LicenseEntry("MediaPipe", "Apache License 2.0", "https://github.com/google-ai-edge/mediapipe", "端侧姿态推理（pose_landmarker_lite.task）", "Copyright 2023 Google LLC"),
            new LicenseEntry("Three.js", "MIT", "https://github.com/mrdoob/three.js", "Web 管理端 3D 预览", ""),
            new LicenseEntry("@pixiv/three-vrm", "MIT", "https://github.com/pixiv/three-vrm", "Web 管理端 VRM 加载", ""),
            new LicenseEntry("Assimp", "BSD-3-Clause", "https://github.com/assimp/assimp", "FBX/glTF 动作转换（可选）", ""),
            new LicenseEntry("Godot Engine", "MIT", "https://github.com/godotengine/godot", "Windows 客户端引擎", "Copyright Godot Engine contributors"),
            new LicenseEntry("godot-vrm", "MIT", "https://github.com/V-Sekai/godot-vrm", "VRM humanoid 扩展", ""),
            new LicenseEntry("NestJS", "MIT", "https://github.com/nestjs/nest", "Web 管理服务端", ""),
            new LicenseEntry("TypeORM", "MIT", "https://github.com/typeorm/typeorm", "Web 管理服务端 ORM", ""),
            new LicenseEntry("OkHttp", "Apache License 2.0", "https://github.com/square/okhttp", "本应用的 WebSocket 推流", ""),
            new LicenseEntry("bvh", "MIT", "https://github.com/aimoonchen/bvh", "BVH 解析参考实现", ""),
            new LicenseEntry("React", "MIT", "https://github.com/facebook/react", "Web 管理端界面", ""),
            new LicenseEntry("Vite", "MIT", "https://github.com/vitejs/vite", "Web 管理端构建", ""),
            new LicenseEntry("CameraX", "Apache License 2.0", "https://developer.android.com/jetpack/androidx/releases/camera", "本应用的相机采集", ""),
            new LicenseEntry("Jetpack Compose", "Apache License 2.0", "https://developer.android.com/jetpack/compose", "本应用界面", ""),
            new LicenseEntry("mysql2", "MIT", "https://github.com/sidorares/node-mysql2", "Web 服务端数据库驱动", "")
    });
}
