// Stand-in for db4o (not served on Maven Central): a small in-memory object store saved as XStream XML.
package com.db4o;

import com.db4o.query.Constraint;
import com.db4o.query.Query;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A SODA query evaluated by reflection over the store's objects. Constraints added anywhere in
 * one query are ANDed and stay for later executions; values are compared after unboxing, so a
 * Character equals the one-char String and an Integer equals a Long of the same value.
 */
class SodaQuery implements Query {
	private static final Object MISSING = new Object();

	private final FileStore store;
	private final SodaQuery root;
	private final SodaQuery parent;
	private final String field;
	private final Map<String, SodaQuery> children = new HashMap<String, SodaQuery>();
	private final List<Test> constraints = new ArrayList<Test>();
	private final List<Comparator<Object>> orders = new ArrayList<Comparator<Object>>();

	SodaQuery(FileStore store) {
		this(store, null, null);
	}

	private SodaQuery(FileStore store, SodaQuery parent, String field) {
		this.store = store;
		this.parent = parent;
		this.field = field;
		this.root = parent == null ? this : parent.root;
	}

	public Constraint constrain(Object constraint) {
		// Root constraints are always taken as a Class and tested with isInstance, so a non-Class
		// object here fails with a ClassCastException when the query runs; db4o's SODA would
		// instead use such an object as a query-by-example template.
		Test t = parent == null ? new Test(this, 'C', constraint) : new Test(this, '=', constraint);
		root.constraints.add(t);
		return t;
	}

	public Query descend(String fieldName) {
		SodaQuery q = children.get(fieldName);
		if (q == null) {
			q = new SodaQuery(store, this, fieldName);
			children.put(fieldName, q);
		}
		return q;
	}

	@SuppressWarnings("unchecked")
	public <T> ObjectSet<T> execute() {
		Result<T> result = new Result<T>();
		for (Object o : store.snapshot()) {
			boolean ok = true;
			for (Test t : root.constraints) {
				ok &= t.matches(o);
			}
			if (ok) {
				result.add((T) o);
			}
		}
		for (int i = root.orders.size() - 1; i >= 0; i--) {
			result.sort((Comparator<T>) root.orders.get(i));
		}
		return result;
	}

	public Query orderAscending() {
		return order(1);
	}

	public Query orderDescending() {
		return order(-1);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Query order(final int sign) {
		root.orders.add(new Comparator<Object>() {
			public int compare(Object a, Object b) {
				Object x = value(a), y = value(b);
				x = x == MISSING ? null : x;
				y = y == MISSING ? null : y;
				if (x == null || y == null) {
					return sign * ((x == null ? 0 : 1) - (y == null ? 0 : 1));
				}
				return sign * (x instanceof Number && y instanceof Number
						? Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue())
						: ((Comparable) x).compareTo(y));
			}
		});
		return this;
	}

	/** The value this node reaches from a stored object, or MISSING when a field is absent. */
	private Object value(Object o) {
		if (parent == null) {
			return o;
		}
		Object owner = parent.value(o);
		if (owner == null || owner == MISSING) {
			return MISSING;
		}
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(field);
				f.setAccessible(true);
				return f.get(owner);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		return MISSING;
	}

	/** One constraint: C class, = equal, > greater, < smaller, & and, | or. */
	private static class Test implements Constraint {
		private final SodaQuery node;
		private char op;
		private final Object value;
		private Test left, right;

		Test(SodaQuery node, char op, Object value) {
			this.node = node;
			this.op = op;
			this.value = value;
		}

		public Constraint and(Constraint with) {
			return join('&', (Test) with);
		}

		public Constraint or(Constraint with) {
			return join('|', (Test) with);
		}

		private Test join(char op, Test with) {
			Test t = new Test(node, op, null);
			t.left = this;
			t.right = with;
			List<Test> all = node.root.constraints;
			all.remove(this);
			all.remove(with);
			all.add(t);
			return t;
		}

		public Constraint equal() {
			return this;
		}

		public Constraint greater() {
			op = '>';
			return this;
		}

		public Constraint smaller() {
			op = '<';
			return this;
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		boolean matches(Object o) {
			switch (op) {
			case 'C':
				return ((Class<?>) value).isInstance(o);
			case '&':
				return left.matches(o) && right.matches(o);
			case '|':
				return left.matches(o) || right.matches(o);
			}
			Object v = node.value(o);
			if (v == MISSING) {
				return false;
			}
			if (op == '=') {
				return same(v, value);
			}
			if (v == null || value == null) {
				return false;
			}
			int c = v instanceof Number && value instanceof Number
					? Double.compare(((Number) v).doubleValue(), ((Number) value).doubleValue())
					: ((Comparable) v).compareTo(value);
			return op == '>' ? c > 0 : c < 0;
		}

		private static boolean same(Object a, Object b) {
			if (a == null || b == null) {
				return a == b;
			}
			if (a instanceof Number && b instanceof Number) {
				return ((Number) a).doubleValue() == ((Number) b).doubleValue();
			}
			if (a instanceof Character || b instanceof Character) {
				return a.toString().equals(b.toString());
			}
			return a.equals(b);
		}
	}

	private static class Result<T> extends ArrayList<T> implements ObjectSet<T> {
		private int next;

		public boolean hasNext() {
			return next < size();
		}

		public T next() {
			return get(next++);
		}
	}
}
