package app.actions;

public final class OnboardingSlide {
    public final m1.e_2 icon;
    public final String title;
    public final String body;

    public OnboardingSlide(m1.e_2 e_2Var, String str, String str2) {
        this.icon = e_2Var;
        this.title = str;
        this.body = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingSlide)) {
            return false;
        }
        OnboardingSlide onboardingSlide = (OnboardingSlide) obj;
        return i6.i.a(this.icon, onboardingSlide.icon) && i6.i.a(this.title, onboardingSlide.title) && i6.i.a(this.body, onboardingSlide.body);
    }

    /**
     * Combines the fields with multiplier 31: (icon*31 + title)*31 + body. A null field throws
     * NullPointerException here.
     */
    @Override
    public final int hashCode() {
        return this.body.hashCode() + ((this.title.hashCode() + (this.icon.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "OnboardingSlide(icon=" + this.icon + ", title=" + this.title + ", body=" + this.body + ')';
    }
}
