/*
 * Immutable value holding an icon, a title and a body. Two slides are equal when each pair of
 * fields is equal under i6.i.a.
 */
package app.actions;

public final class OnboardingSlide {
    public final m1.e_2 icon;
    public final String title;
    public final String body;

    public OnboardingSlide(m1.e_2 icon, String title, String body) {
        this.icon = icon;
        this.title = title;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingSlide)) {
            return false;
        }
        OnboardingSlide other = (OnboardingSlide) obj;
        return i6.i.a(this.icon, other.icon) && i6.i.a(this.title, other.title) && i6.i.a(this.body, other.body);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (icon·31 + title)·31 + body, so field hashes 1, 2 and 3 give
        // 1026. All three fields must be non-null for this call to work.
        return this.body.hashCode() + ((this.title.hashCode() + (this.icon.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "OnboardingSlide(icon=" + this.icon + ", title=" + this.title + ", body=" + this.body + ')';
    }
}
