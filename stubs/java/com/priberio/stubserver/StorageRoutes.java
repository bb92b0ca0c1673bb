// Replacement of the app's backend server for runs and tests: studio projects, presigned uploads, file storage and the movie builder.
package com.priberio.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.priberio.stubserver.State.Project;
import com.priberio.stubserver.State.User;
import com.priberio.stubserver.StubServer.ApiError;
import com.priberio.stubserver.StubServer.Raw;
import com.priberio.stubserver.StubServer.Req;

/**
 * Upload: POST /storage-ugc/cloud-history/{image|banner|project/{pid}/video} with {fileName, contentLength,
 * contentType} answers {objectId, uri, preSignedUri, coverUri}; the bytes go by PUT to preSignedUri
 * (upload/{objectId}?signature=...), after which GET uri serves them. Studio: POST studio/ creates a project
 * (status 0 EDIT), GET studio/my and studio/{id}, DELETE studio/{id}; POST storage/video takes a multipart file.
 * POST /builder-ugc/manifest {textManifest, projectId, coverVideoId} publishes the project as a movie
 * (project status 1 UPLOAD) whose media.json lists the project's uploaded videos by objectId.
 */
final class StorageRoutes {

    /** A pending presigned upload. */
    private static final class Target {
        String userId;
        String signature;
        String path;
        String contentType;
        String projectId;
    }

    private StorageRoutes() {
    }

    static void register(StubServer s) {
        State st = s.state;
        Map<String, Target> targets = new LinkedHashMap<>();
        /* objectId → uri of uploaded project videos, per project id */
        Map<String, Map<String, String>> projectVideos = new LinkedHashMap<>();

        s.route("POST", "/storage-ugc/cloud-history/image", r -> presign(st, targets, r, "images", null));
        s.route("POST", "/storage-ugc/cloud-history/banner", r -> presign(st, targets, r, "banners", null));
        s.route("POST", "/storage-ugc/cloud-history/project/{projectId}/video", r -> {
            Project p = ownProject(st, r.requireUser(), r.path("projectId"));
            Map<String, Object> out = presign(st, targets, r, "projects/" + p.id, String.valueOf(p.id));
            projectVideos.computeIfAbsent(String.valueOf(p.id), k -> new LinkedHashMap<>())
                .put((String) out.get("objectId"), (String) out.get("uri"));
            return out;
        });
        s.route("PUT", "/upload/{objectId}", r -> {
            Target t = targets.get(r.path("objectId"));
            if (t == null || !t.signature.equals(r.query("signature"))) {
                return new Raw(403, "application/xml", "<Error><Code>AccessDenied</Code></Error>".getBytes(StandardCharsets.UTF_8));
            }
            targets.remove(r.path("objectId"));
            st.files.put(t.path, r.bytes());
            st.fileTypes.put(t.path, t.contentType);
            return null;
        });

        s.route("GET", "/studio/my", r -> {
            User u = r.requireUser();
            List<Object> mine = new ArrayList<>();
            List<Project> all = new ArrayList<>(st.projects.values());
            Collections.reverse(all);
            for (Project p : all) if (p.ownerId.equals(u.id)) mine.add(dto(p));
            return State.page(mine, r.query("cursor"), r.intQuery("size", 10));
        });
        s.route("POST", "/studio", r -> {
            User u = r.requireUser();
            JsonElement b = r.json();
            Project p = new Project();
            p.id = st.nextId();
            p.ownerId = u.id;
            p.description = AuthRoutes.string(b, "description");
            String duration = AuthRoutes.string(b, "duration");
            p.duration = duration == null ? 0 : (int) Double.parseDouble(duration);
            p.keywords = AuthRoutes.string(b, "keywords");
            p.status = 0;
            p.updateTime = State.now();
            st.projects.put(String.valueOf(p.id), p);
            return dto(p);
        });
        s.route("GET", "/studio/{id}", r -> dto(ownProject(st, r.requireUser(), r.path("id"))));
        s.route("DELETE", "/studio/{id}", r -> {
            Project p = ownProject(st, r.requireUser(), r.path("id"));
            st.projects.remove(String.valueOf(p.id));
            return null;
        });
        s.route("POST", "/storage/video", r -> {
            User u = r.requireUser();
            Part part = multipartFile(r);
            String id = "obj" + st.nextId();
            String path = "/files/videos/" + id + "/" + part.fileName;
            st.files.put(path, part.bytes);
            st.fileTypes.put(path, part.contentType);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", id);
            d.put("fileName", part.fileName);
            d.put("relativePath", path.substring(1));
            d.put("shortLink", st.base() + path.substring(1));
            d.put("absolutePath", st.base() + path.substring(1));
            return d;
        });

        s.route("POST", "/builder-ugc/manifest", r -> {
            User u = r.requireUser();
            JsonElement b = r.json();
            Project p = ownProject(st, u, AuthRoutes.string(b, "projectId"));
            String text = AuthRoutes.string(b, "textManifest");
            JsonObject manifest;
            try {
                manifest = JsonParser.parseString(text == null ? "" : text).getAsJsonObject();
            } catch (RuntimeException e) {
                p.status = 2;
                throw new ApiError(422, "4001", "manifest is not JSON");
            }
            if (!manifest.has("metadata") || !manifest.has("chapters")) {
                p.status = 2;
                throw new ApiError(422, "4001", "manifest needs metadata and chapters");
            }
            Map<String, String> uploads = projectVideos.getOrDefault(String.valueOf(p.id), Collections.emptyMap());
            List<Object> videos = new ArrayList<>();
            for (Map.Entry<String, String> e : uploads.entrySet()) {
                if (!st.files.containsKey(pathOf(st, e.getValue()))) continue;
                Map<String, Object> variant = new LinkedHashMap<>();
                variant.put("url", e.getValue());
                variant.put("type", "mp4");
                variant.put("size", (long) st.files.get(pathOf(st, e.getValue())).length);
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("id", e.getKey());
                v.put("variants", Collections.singletonList(variant));
                videos.add(v);
            }
            State.Movie m = new State.Movie();
            m.id = "m" + st.nextId();
            m.title = p.description == null || p.description.isEmpty() ? "Project " + p.id : p.description;
            m.description = p.description == null ? "" : p.description;
            m.keywords = p.keywords == null ? "" : p.keywords;
            m.authorId = u.id;
            m.creationDate = State.now();
            m.lastUpdate = m.creationDate;
            m.duration = p.duration;
            String cover = uploads.get(AuthRoutes.string(b, "coverVideoId"));
            m.cover = cover != null ? cover + ".png" : st.base() + "content/" + m.id + "/cover.png";
            m.manifestUrl = st.base() + "content/" + m.id + "/manifest.json";
            m.manifestJson = text;
            m.mediaJson = StubServer.GSON.toJson(Collections.singletonMap("videos", videos));
            st.movies.put(m.id, m);
            p.status = 1;
            p.cover = m.cover;
            p.updateTime = State.now();
            return null;
        });
    }

    private static String pathOf(State st, String uri) {
        return uri.startsWith(st.base()) ? "/" + uri.substring(st.base().length()) : uri;
    }

    private static Project ownProject(State st, User u, String id) {
        Project p = id == null ? null : st.projects.get(id);
        if (p == null || !p.ownerId.equals(u.id)) throw new ApiError(404, "4002", "project not found");
        return p;
    }

    /** Project JSON {id, cover, status, updateTime, projectName}. */
    private static Map<String, Object> dto(Project p) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", p.id);
        d.put("cover", p.cover);
        d.put("status", p.status);
        d.put("updateTime", p.updateTime);
        d.put("projectName", p.description == null ? "" : p.description);
        return d;
    }

    private static Map<String, Object> presign(State st, Map<String, Target> targets, Req r, String folder, String projectId)
        throws java.io.IOException {
        User u = r.requireUser();
        JsonElement b = r.json();
        String fileName = AuthRoutes.string(b, "fileName");
        String contentType = AuthRoutes.string(b, "contentType");
        if (fileName == null || fileName.isEmpty() || contentType == null) {
            throw new ApiError(422, "4003", "fileName and contentType are required");
        }
        String safeName = fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        Target t = new Target();
        t.userId = u.id;
        t.signature = st.token();
        t.contentType = contentType;
        t.projectId = projectId;
        String objectId = "obj" + st.nextId();
        t.path = "/files/" + folder + "/" + objectId + "/" + safeName;
        targets.put(objectId, t);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("objectId", objectId);
        d.put("uri", st.base() + t.path.substring(1));
        d.put("preSignedUri", st.base() + "upload/" + objectId + "?signature=" + t.signature);
        d.put("coverUri", contentType.startsWith("video/") ? st.base() + t.path.substring(1) + ".png" : "");
        return d;
    }

    /** Serves stored files (GET of a path nobody routes); a video's ".png" cover is drawn on the fly. */
    static Raw file(State st, String path) {
        byte[] bytes = st.files.get(path);
        if (bytes != null) return new Raw(200, st.fileTypes.getOrDefault(path, "application/octet-stream"), bytes);
        if (path.endsWith(".png") && st.files.containsKey(path.substring(0, path.length() - 4))) {
            return new Raw(200, "image/png", MoviesRoutes.png(path.hashCode()));
        }
        return null;
    }

    private static final class Part {
        String fileName = "file";
        String contentType = "application/octet-stream";
        byte[] bytes;
    }

    /** The first part of a multipart/form-data body that has a filename. */
    private static Part multipartFile(Req r) throws java.io.IOException {
        String ct = r.header("Content-Type");
        int bi = ct == null ? -1 : ct.indexOf("boundary=");
        if (bi < 0) throw new ApiError(422, "4003", "multipart body expected");
        String boundary = "--" + ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        byte[] body = r.bytes();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int pos = 0;
        while ((pos = text.indexOf(boundary, pos)) >= 0) {
            int headStart = pos + boundary.length() + 2;
            int headEnd = text.indexOf("\r\n\r\n", headStart);
            if (headEnd < 0) break;
            String head = text.substring(headStart, headEnd);
            int next = text.indexOf("\r\n" + boundary, headEnd + 4);
            if (next < 0) break;
            int fn = head.indexOf("filename=\"");
            if (fn >= 0) {
                Part p = new Part();
                p.fileName = head.substring(fn + 10, head.indexOf('"', fn + 10)).replaceAll("[^A-Za-z0-9._-]", "_");
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) p.contentType = line.substring(13).trim();
                }
                p.bytes = text.substring(headEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
                return p;
            }
            pos = next + 2;
        }
        throw new ApiError(422, "4003", "no file part");
    }
}
