// Stand-in for db4o (not served on Maven Central): a small in-memory object store saved as XStream XML.
package com.db4o;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.mapper.MapperWrapper;
import com.thoughtworks.xstream.security.AnyTypePermission;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The objects of one database file, kept in storage order. The file is an XStream XML list of
 * them; fields whose type is an Android class (a Context) are left out.
 */
class FileStore {
	private static final Map<String, FileStore> STORES = new HashMap<String, FileStore>();
	private static XStream xstream;

	private final File file;
	private final List<Object> objects = new ArrayList<Object>();
	private final Map<Object, Boolean> stored = new IdentityHashMap<Object, Boolean>();
	private String stamp;
	private boolean dirty;
	private int open;

	private FileStore(File file) {
		this.file = file;
	}

	/**
	 * The store of this path, shared by its open containers; read from the file when none is open
	 * or when the file changed behind it (e.g. copied over).
	 */
	static synchronized FileStore open(String path) {
		File file = new File(path).getAbsoluteFile();
		FileStore s = STORES.get(file.getPath());
		if (s == null || !stamp(file).equals(s.stamp)) {
			s = new FileStore(file);
			s.load();
			STORES.put(file.getPath(), s);
		}
		s.open++;
		return s;
	}

	/** Saves, and forgets the objects when the last container on the file closes. */
	static synchronized void close(FileStore s) {
		s.save();
		if (--s.open == 0 && STORES.get(s.file.getPath()) == s) {
			STORES.remove(s.file.getPath());
		}
	}

	String path() {
		return file.getPath();
	}

	synchronized void store(Object obj) {
		if (stored.put(obj, Boolean.TRUE) == null) {
			objects.add(obj);
		}
		dirty = true;
	}

	synchronized void delete(Object obj) {
		if (stored.remove(obj) != null) {
			for (int i = 0; i < objects.size(); i++) {
				if (objects.get(i) == obj) {
					objects.remove(i);
					break;
				}
			}
			dirty = true;
		}
	}

	synchronized List<Object> snapshot() {
		return new ArrayList<Object>(objects);
	}

	synchronized void save() {
		if (!dirty) {
			return;
		}
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		try (Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			xstream().toXML(new ArrayList<Object>(objects), w);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		dirty = false;
		stamp = stamp(file);
	}

	private void load() {
		if (!file.exists() || file.length() == 0) {
			dirty = true;
			save();
			return;
		}
		try (Reader r = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			for (Object o : (List<?>) xstream().fromXML(r)) {
				store(o);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		dirty = false;
		stamp = stamp(file);
	}

	private static String stamp(File f) {
		return f.lastModified() + ":" + f.length();
	}

	private static synchronized XStream xstream() {
		if (xstream == null) {
			xstream = new XStream() {
				@Override
				protected MapperWrapper wrapMapper(MapperWrapper next) {
					return new MapperWrapper(next) {
						@Override
						public boolean shouldSerializeMember(Class definedIn, String fieldName) {
							try {
								if (definedIn.getDeclaredField(fieldName).getType().getName().startsWith("android.")) {
									return false;
								}
							} catch (NoSuchFieldException e) {
								// not a declared field: let XStream decide
							}
							return super.shouldSerializeMember(definedIn, fieldName);
						}
					};
				}
			};
			xstream.addPermission(AnyTypePermission.ANY);
			xstream.ignoreUnknownElements();
			xstream.setClassLoader(FileStore.class.getClassLoader());
		}
		return xstream;
	}
}
